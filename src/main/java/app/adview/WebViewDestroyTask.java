package app.adview;

import android.webkit.WebView;

import com.ironsource.sdk.a.d_2;
import com.ironsource.sdk.a.f_2;
import com.ironsource.sdk.c.c_2;

import org.json.JSONObject;

/** Destroys the ad web view, notifies its listener and clears the references; failures are reported. */
public final class WebViewDestroyTask implements Runnable {
  public final c_2 owner;
  public final String adId;
  public final String reason;

  public WebViewDestroyTask(final c_2 owner, final String adId, final String reason) {
    this.owner = owner;
    this.adId = adId;
    this.reason = reason;
  }

  @Override
  public final void run() {
    final c_2 owner = this.owner;
    try {
      final WebView webView = owner.t;
      if (webView != null) {
        webView.destroy();
      }
      final JSONObject jsonObject = new JSONObject();
      jsonObject.put("adViewId", owner.n);
      final com.ironsource.sdk.b.b_2 listener = owner.u;
      if (listener != null) {
        listener.a(this.adId, jsonObject);
        final com.ironsource.sdk.b.b_2 current = owner.u;
        current.a = null;
        current.b = null;
      }
      owner.u = null;
      owner.v = null;
    }
    catch (final Exception ex) {
      final String adViewId = owner.n;
      d_2.a(f_2.q, new com.ironsource.sdk.a.a_2().a("callfailreason", ex.getMessage()).a);
      owner.b(this.reason, ex.getMessage());
    }
  }
}
