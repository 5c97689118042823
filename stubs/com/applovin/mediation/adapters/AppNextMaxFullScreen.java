// Stands in for the Appnext MAX adapter's full-screen video (not served), served as a MAX interstitial.
package com.applovin.mediation.adapters;

import android.app.Activity;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.appnext.ads.fullscreen.Video;

public final class AppNextMaxFullScreen extends Video {
  public AppNextMaxFullScreen(final Activity activity, final String placementId) {
    super(activity, placementId);
  }

  /** Hands the video's load, show and close events to the listener; the caller starts the load. */
  public final void loadAdapterAd(
      final MaxAdapterResponseParameters parameters,
      final Activity activity,
      final MaxInterstitialAdapterListener listener) {
    AppNextMaxInterstitial.forward(this, listener);
  }

  public final void destroyAdapter() {
    destroy();
  }
}
