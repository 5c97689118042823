// Stand-in for an ironSource SDK internal (com.ironsource.sdk.c.a_2, not served): the ad-view container holding its controller.
package com.ironsource.sdk.c;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    public c_2 a;

    public a_2(Context context) {
        super(context);
    }
}
