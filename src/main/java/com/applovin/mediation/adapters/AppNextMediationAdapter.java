/*
 * Connects the Appnext ad SDK to AppLovin MAX's adapter interfaces for interstitial, full-screen
 * video, rewarded video and banner ads. Each load method builds a fresh Appnext-backed object for
 * its format, stores it in a field (replacing any earlier one), hands it the MAX parameters and
 * listener, and starts the request. The show methods depend on those fields, so a format must be
 * loaded before it is shown. onDestroy releases whichever of the four objects exist.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdViewAdapter;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;
import com.appnext.ads.fullscreen.Video;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;

import app.util2.Preconditions;

public final class AppNextMediationAdapter
    extends MediationAdapterBase
    implements MaxAdViewAdapter, MaxInterstitialAdapter, MaxRewardedAdapter {
  /**
   * Each of these four fields is null until the matching load call runs, and holds only the most
   * recent instance for its format.
   */
  private AppNextMaxInterstitial interstitial;
  private AppNextMaxFullScreen fullScreenVideo;
  private AppNextMaxRewarded rewardedVideo;
  private AppNextMaxBannerView bannerView;

  public AppNextMediationAdapter(final AppLovinSdk sdk) {
    super(sdk);
  }

  @Override
  public final void initialize(
      final MaxAdapterInitializationParameters parameters,
      final Activity activity,
      final MaxAdapter.OnCompletionListener onCompletionListener) {
    // Both status callbacks are made synchronously on the calling thread: INITIALIZING before
    // Appnext.init and INITIALIZED_SUCCESS after it. If Appnext.init throws, the success status is
    // never reported.
    if (onCompletionListener != null) {

      onCompletionListener.onCompletion(InitializationStatus.INITIALIZING, "AppNextInitSTart");
    }
    Appnext.init(activity);
    if (onCompletionListener != null) {
      onCompletionListener.onCompletion(
          InitializationStatus.INITIALIZED_SUCCESS, "AppNextInitDone");
    }
  }

  @Override
  public final void loadInterstitialAd(
      final MaxAdapterResponseParameters parameters,
      final Activity activity,
      final MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
    Preconditions.checkParameterIsNotNull(
        maxInterstitialAdapterListener, "maxInterstitialAdapterListener");
    // The ad kind defaults to "interstitial" and is overridden by a non-null "type" custom
    // parameter. For example, type "full_screen" routes the load to the Video object, while any
    // other value loads nothing and leaves the listener uncalled.
    Object type = "interstitial";
    if (parameters != null) {
      BaseBundle customParameters = parameters.getCustomParameters();
      if (customParameters != null) {
        Object value = customParameters.get("type");
        if (value != null) type = value;
      }
    }
    if (activity != null && parameters != null) {
      // A missing or empty placement id makes the method return silently, without notifying the
      // listener.
      if (parameters.getThirdPartyAdPlacementId() == null
          || parameters.getThirdPartyAdPlacementId().length() <= 0) return;
      if (Preconditions.areEqual(type, "interstitial")) {
        String thirdPartyAdPlacementId = parameters.getThirdPartyAdPlacementId();
        if (thirdPartyAdPlacementId == null) {
          Preconditions.checkNotNull(thirdPartyAdPlacementId);
        }
        // AppNextMaxInterstitial is assigned to an Interstitial variable below, so it is an
        // Appnext Interstitial. loadAdapterAd is handed the parameters and listener before loadAd
        // begins the request.
        this.interstitial = new AppNextMaxInterstitial(activity, thirdPartyAdPlacementId);
        this.interstitial.loadAdapterAd(parameters, activity, maxInterstitialAdapterListener);
        Interstitial interstitial = this.interstitial;
        if (interstitial == null) {
          Preconditions.throwUninitializedPropertyAccessException("interstitial");
        }
        interstitial.loadAd();
      } else if (Preconditions.areEqual(type, "full_screen")) {
        String thirdPartyAdPlacementId = parameters.getThirdPartyAdPlacementId();
        if (thirdPartyAdPlacementId == null) {
          Preconditions.checkNotNull(thirdPartyAdPlacementId);
        }
        // The full-screen path follows the same order as the interstitial path, but stores its
        // object in fullScreenVideo, and showInterstitialAd reads it back from there.
        this.fullScreenVideo = new AppNextMaxFullScreen(activity, thirdPartyAdPlacementId);
        this.fullScreenVideo.loadAdapterAd(parameters, activity, maxInterstitialAdapterListener);
        Video fullScreenVideo = this.fullScreenVideo;
        if (fullScreenVideo == null) {
          Preconditions.throwUninitializedPropertyAccessException("fullScreenVideo");
        }
        fullScreenVideo.loadAd();
      }
    }
  }

  @Override
  public final void loadRewardedAd(
      MaxAdapterResponseParameters maxAdapterResponseParameters,
      Activity activity,
      MaxRewardedAdapterListener maxRewardedAdapterListener) {
    Preconditions.checkParameterIsNotNull(maxRewardedAdapterListener, "maxRewardedAdapterListener");
    // Unlike loadInterstitialAd, this method does not filter out an empty placement id and has no
    // ad-kind switch, so every rewarded load creates a new AppNextMaxRewarded.
    if (activity != null && maxAdapterResponseParameters != null) {
      String thirdPartyAdPlacementId = maxAdapterResponseParameters.getThirdPartyAdPlacementId();
      if (thirdPartyAdPlacementId == null) {
        Preconditions.checkNotNull(thirdPartyAdPlacementId);
      }
      this.rewardedVideo = new AppNextMaxRewarded(activity, thirdPartyAdPlacementId);
      this.rewardedVideo.loadAdapterAd(
          maxAdapterResponseParameters, activity, maxRewardedAdapterListener);
    }
  }

  @Override
  public final void loadAdViewAd(
      final MaxAdapterResponseParameters maxAdapterResponseParameters,
      final MaxAdFormat maxAdFormat,
      final Activity activity,
      final MaxAdViewAdapterListener maxAdViewAdapterListener) {
    Preconditions.checkParameterIsNotNull(maxAdViewAdapterListener, "maxAdViewAdapterListener");
    if (activity != null && maxAdapterResponseParameters != null) {
      // The banner view is built on the application context rather than the Activity, although the
      // Activity is still passed to startMediation.
      Context context = activity.getApplicationContext();
      Preconditions.checkExpressionValueIsNotNull(context, "activity.applicationContext");
      this.bannerView = new AppNextMaxBannerView(context, null, 0, 6, null);
      // The placement id is set on the view before startMediation, which receives the MAX format,
      // Activity and listener.
      bannerView.setPlacementId(maxAdapterResponseParameters.getThirdPartyAdPlacementId());
      AppNextMaxBannerView mediationBannerView = bannerView;
      if (mediationBannerView == null) {
        Preconditions.throwUninitializedPropertyAccessException("bannerView");
      }
      mediationBannerView.startMediation(
          maxAdapterResponseParameters, maxAdFormat, activity, maxAdViewAdapterListener);
    }
  }

  @Override
  public final void showInterstitialAd(
      final MaxAdapterResponseParameters parameters,
      final Activity activity,
      final MaxInterstitialAdapterListener maxInterstitialAdapterListener) {
    if (activity != null && parameters != null) {
      if (parameters.getThirdPartyAdPlacementId() == null
          || parameters.getThirdPartyAdPlacementId().length() <= 0) return;
      // The ad kind is read from the custom parameters again, using the same default as the load.
      // It has to match the kind used at load time, because each kind reads a different field. For
      // example, loading with "full_screen" and showing without a "type" parameter reaches the
      // interstitial field instead.
      Object value = "interstitial";
      BaseBundle customParameters = parameters.getCustomParameters();
      if (customParameters != null) {
        Object type = customParameters.get("type");
        if (type != null) {
          value = type;
        }
      }
      if (Preconditions.areEqual(value, "interstitial")) {
        Interstitial interstitial = this.interstitial;
        // If no interstitial was loaded first, this path calls
        // throwUninitializedPropertyAccessException instead of showing anything.
        if (interstitial == null) {
          Preconditions.throwUninitializedPropertyAccessException("interstitial");
        }
        interstitial.showAd();
      } else if (Preconditions.areEqual(value, "full_screen")) {
        Video fullScreenVideo = this.fullScreenVideo;
        if (fullScreenVideo == null) {
          Preconditions.throwUninitializedPropertyAccessException("fullScreenVideo");
        }
        fullScreenVideo.showAd();
      }
    }
  }

  @Override
  public final void showRewardedAd(
      MaxAdapterResponseParameters parameters,
      Activity activity,
      MaxRewardedAdapterListener maxRewardedAdapterListener) {
    // The parameters, Activity and listener are not used here. Only the object created by the last
    // loadRewardedAd call is shown.
    Video rewardedVideo = this.rewardedVideo;
    if (rewardedVideo == null) {
      Preconditions.throwUninitializedPropertyAccessException("rewardedVideo");
    }
    rewardedVideo.showAd();
  }

  @Override
  public final String getAdapterVersion() {
    return "2.7.0.473";
  }

  @Override
  public final void onDestroy() {
    // Each object is released through its own destroyAdapter, and only when its field is non-null,
    // so formats that were never loaded are skipped.
    if (fullScreenVideo != null) {
      AppNextMaxFullScreen fullScreenVideo = this.fullScreenVideo;
      if (fullScreenVideo == null) {
        Preconditions.throwUninitializedPropertyAccessException("fullScreenVideo");
      }
      fullScreenVideo.destroyAdapter();
    }
    if (interstitial != null) {
      AppNextMaxInterstitial interstitial = this.interstitial;
      if (interstitial == null) {
        Preconditions.throwUninitializedPropertyAccessException("interstitial");
      }
      interstitial.destroyAdapter();
    }
    if (rewardedVideo != null) {
      AppNextMaxRewarded rewardedVideo = this.rewardedVideo;
      if (rewardedVideo == null) {
        Preconditions.throwUninitializedPropertyAccessException("rewardedVideo");
      }
      rewardedVideo.destroyAdapter();
    }
    if (bannerView != null) {
      AppNextMaxBannerView appNextMaxBannerView = bannerView;
      if (appNextMaxBannerView == null) {
        Preconditions.throwUninitializedPropertyAccessException("bannerView");
      }
      appNextMaxBannerView.destroyAdapter();
    }
  }

  @Override
  public final String getSdkVersion() {
    return "2.7.0.473";
  }
}
