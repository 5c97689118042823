// Stands in for the Appnext MAX adapter's interstitial (not served), whose events are handed to the MAX
// interstitial listener.
package com.applovin.mediation.adapters;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.Ad;

public final class AppNextMaxInterstitial extends Interstitial {
  public AppNextMaxInterstitial(final Activity activity, final String placementId) {
    super(activity, placementId);
  }

  /** Hands the ad's load, show and close events to the listener; the caller starts the load. */
  public final void loadAdapterAd(
      final MaxAdapterResponseParameters parameters,
      final Activity activity,
      final MaxInterstitialAdapterListener listener) {
    forward(this, listener);
  }

  static void forward(final Ad ad, final MaxInterstitialAdapterListener listener) {
    ad.setOnAdLoadedCallback(placementId -> listener.onInterstitialAdLoaded());
    ad.setOnAdErrorCallback(error -> listener.onInterstitialAdLoadFailed(MaxAdapterError.NO_FILL));
    ad.setOnAdOpenedCallback(listener::onInterstitialAdDisplayed);
    ad.setOnAdClosedCallback(listener::onInterstitialAdHidden);
  }

  public final void destroyAdapter() {
    destroy();
  }
}
