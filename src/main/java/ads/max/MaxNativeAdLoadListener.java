/*
 * Relays MaxNativeAdLoader callbacks for one MaxNativeAdapter as events handed to
 * MainThreadRunner. A loaded ad becomes an AdViewUpdate with code 4 that carries the loader, view,
 * ad and adapter. A failure becomes a SwitchAction with code 22 and is also logged, and a click
 * becomes a StartupTask with code 3.
 */
package ads.max;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import ads.click.StartupTask;

import ads.events.SwitchAction;

import app.util.MainThreadRunner;

import app.util2.Preconditions;

import app.text.Strings;

import ads.ui.AdViewUpdate;

import app.logging.AdLogger;

/**
 * Listener for {@link MaxNativeAdLoader} loading and click events.
 */
public final class MaxNativeAdLoadListener extends MaxNativeAdListener {

	/**
	 * Kept so the loaded-ad event can carry the same loader that produced the ad.
	 */
	public final MaxNativeAdLoader loader;
	public final MaxNativeAdapter adapter;

	public MaxNativeAdLoadListener(MaxNativeAdLoader loader, MaxNativeAdapter adapter) {
		super();
		this.loader = loader;
		this.adapter = adapter;
	}

	@Override
	public final void onNativeAdLoaded(final MaxNativeAdView adView, final MaxAd ad) {
		Preconditions.checkNotNull(ad, Strings.decode("", ""));
		// A null view returns without any event, so neither a load nor a failure is reported for
		// this callback.
		if (adView == null) return;

		MainThreadRunner.runOnMainThread(new AdViewUpdate(loader, adView, ad, adapter, 4));
	}

	@Override
	public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
		Preconditions.checkNotNull(adUnitId, Strings.decrypt("", ""));
		Preconditions.checkNotNull(error, Strings.decode("", ""));

		Strings.decrypt("", "");
		error.toString();

		// Code 22 marks native failures, alongside 20 for banners and 21 for MRECs in
		// MaxAdViewListener.
		MainThreadRunner.runOnMainThread(new SwitchAction(22, adapter, error));
		// error was checked just above, so this logs its text rather than "null".
		AdLogger.logFailure(adapter.config, String.valueOf(error));
	}

	@Override
	public final void onNativeAdClicked(MaxAd ad) {
		Preconditions.checkNotNull(ad, Strings.decode("", ""));

		Strings.decrypt("", "");
		Strings.decrypt("", "");

		// Code 3 is the only value this listener passes to StartupTask.
		MainThreadRunner.runOnMainThread(new StartupTask(adapter, 3));
	}
}
