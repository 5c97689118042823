/*
 * Runnable that tears down an ad controller's web view. It destroys the view if there is one,
 * tells the listener that the view was destroyed, passing a JSON object that holds the
 * controller's adViewId, then drops the listener and the v reference. An exception stops the
 * teardown at that step, is reported as an adViewDestroyFailed event, and goes to the controller's
 * failure path with the stored reason.
 */
package app.adview;

import android.webkit.WebView;

import com.ironsource.sdk.a.EventIds;
import com.ironsource.sdk.a.EventParams;
import com.ironsource.sdk.a.EventReporter;
import com.ironsource.sdk.b.AdViewControllerListener;
import com.ironsource.sdk.c.AdWebViewController;

import org.json.JSONObject;

/** Destroys the ad web view, notifies its listener and clears the references; failures are reported. */
public final class WebViewDestroyTask implements Runnable {
  public final AdWebViewController owner;
  public final String adId;
  public final String reason;

  public WebViewDestroyTask(final AdWebViewController owner, final String adId, final String reason) {
    this.owner = owner;
    this.adId = adId;
    this.reason = reason;
  }

  @Override
  public final void run() {
    final AdWebViewController owner = this.owner;
    try {
      final WebView webView = owner.webView;
      if (webView != null) {
        webView.destroy();
      }
      final JSONObject jsonObject = new JSONObject();
      jsonObject.put("adViewId", owner.adViewId);
      final AdViewControllerListener listener = owner.listener;
      if (listener != null) {
        listener.onAdViewDestroyed(this.adId, jsonObject);
        // Reads owner.listener again after the callback, so whichever listener the field holds at
        // that moment has its a and b cleared.
        final AdViewControllerListener current = owner.listener;
        current.a = null;
        current.b = null;
      }
      owner.listener = null;
      owner.v = null;
    }
    catch (final Exception ex) {
      EventReporter.report(EventIds.adViewDestroyFailed, new EventParams().put("callfailreason", ex.getMessage()).params);
      owner.reportFailure(this.reason, ex.getMessage());
    }
  }
}
