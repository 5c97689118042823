// Stand-in for an ironSource SDK internal (not served): the ad web-view controller,
// which destroys its web view when told to and keeps the last failure it is told of.
package com.ironsource.sdk.c;

import android.webkit.WebView;

import app.adview.WebViewDestroyTask;

public class AdWebViewController {
    public WebView webView;
    public String adViewId;
    public com.ironsource.sdk.b.AdViewControllerListener listener;
    public Object v;
    public String failure;

    public void destroy(String adId, String reason) {
        new WebViewDestroyTask(this, adId, reason).run();
    }

    public void reportFailure(String reason, String message) {
        failure = reason + ": " + message;
    }
}
