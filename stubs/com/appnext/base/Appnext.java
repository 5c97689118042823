// Stand-in for the Appnext SDK's entry point (com.appnext.base.Appnext, not served): init keeps nothing.
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    private Appnext() {
    }

    public static void init(Context context) {
    }
}
