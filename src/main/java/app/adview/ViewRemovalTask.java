package app.adview;

import com.ironsource.sdk.c.a_2;

/** Takes the current ad view out of its container and hands the given values to it before dropping it. */
public final class ViewRemovalTask implements Runnable {
  public final a_2 owner;
  public final String adId;
  public final String reason;

  public ViewRemovalTask(final a_2 owner, final String adId, final String reason) {
    this.owner = owner;
    this.adId = adId;
    this.reason = reason;
  }

  @Override
  public final void run() {
    final a_2 owner = this.owner;
    owner.removeView(owner.a.t);
    owner.a.a(this.adId, this.reason);
    owner.a = null;
  }
}
