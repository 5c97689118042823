// Stand-in for an ironSource SDK internal (not served): the ad-view container holding its controller.
package com.ironsource.sdk.c;

import android.content.Context;
import android.widget.FrameLayout;

public class AdViewContainer extends FrameLayout {
    public AdWebViewController controller;

    public AdViewContainer(Context context) {
        super(context);
    }
}
