// Stand-in for an ironSource SDK internal (com.ironsource.sdk.c.c_2, not served): the ad web-view controller,
// which destroys its web view when told to (a) and keeps the last failure it is told of (b).
package com.ironsource.sdk.c;

import android.webkit.WebView;

import app.adview.WebViewDestroyTask;

public class c_2 {
    public WebView t;
    public String n;
    public com.ironsource.sdk.b.b_2 u;
    public Object v;
    public String failure;

    public void a(String adId, String reason) {
        new WebViewDestroyTask(this, adId, reason).run();
    }

    public void b(String reason, String message) {
        failure = reason + ": " + message;
    }
}
