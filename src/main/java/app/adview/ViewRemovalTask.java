package app.adview;

import com.ironsource.sdk.c.AdViewContainer;

/** Takes the current ad view out of its container and hands the given values to it before dropping it. */
public final class ViewRemovalTask implements Runnable {
  public final AdViewContainer owner;
  public final String adId;
  public final String reason;

  public ViewRemovalTask(final AdViewContainer owner, final String adId, final String reason) {
    this.owner = owner;
    this.adId = adId;
    this.reason = reason;
  }

  @Override
  public final void run() {
    final AdViewContainer owner = this.owner;
    owner.removeView(owner.controller.webView);
    owner.controller.destroy(this.adId, this.reason);
    owner.controller = null;
  }
}
