// Stands in for the Appnext MAX adapter's rewarded video (not served); a watched video rewards the user.
package com.applovin.mediation.adapters;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.appnext.ads.fullscreen.Video;

public final class AppNextMaxRewarded extends Video {
  public AppNextMaxRewarded(final Activity activity, final String placementId) {
    super(activity, placementId);
  }

  /** Hands the video's events to the listener and starts the load (the caller does not). */
  public final void loadAdapterAd(
      final MaxAdapterResponseParameters parameters,
      final Activity activity,
      final MaxRewardedAdapterListener listener) {
    setOnAdLoadedCallback(placementId -> listener.onRewardedAdLoaded());
    setOnAdErrorCallback(error -> listener.onRewardedAdLoadFailed(MaxAdapterError.NO_FILL));
    setOnAdOpenedCallback(listener::onRewardedAdDisplayed);
    setOnVideoEndedCallback(() -> listener.onUserRewarded(new MaxReward() {
      @Override
      public String getLabel() {
        return MaxReward.DEFAULT_LABEL;
      }

      @Override
      public int getAmount() {
        return MaxReward.DEFAULT_AMOUNT;
      }
    }));
    setOnAdClosedCallback(listener::onRewardedAdHidden);
    loadAd();
  }

  public final void destroyAdapter() {
    destroy();
  }
}
