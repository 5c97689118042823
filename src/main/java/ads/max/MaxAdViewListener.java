/*
 * Turns MAX ad-view callbacks into app-side events, using one listener per MaxAdView, which the
 * banner and MREC adapters attach in load(). Each callback branches on the type field: 0
 * (MaxBannerAdapter.BANNER_TYPE) takes the banner branch, and every other value takes the MREC
 * branch. Each branch builds an event object that carries the owner adapter, the ad or view, and a
 * numeric code, then hands it to MainThreadRunner.runOnMainThread instead of acting inside the SDK
 * callback itself.
 */
package ads.max;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import java.util.Objects;

import ads.events.SwitchAction;

import app.util.MainThreadRunner;

import app.text.Strings;

import ads.ui.AdViewUpdate;

import ads.display.DisplayErrorEvent;

import app.logging.AdLogger;

import app.ads.AdAdapter;

/**
 * Listener for {@link MaxAdView} shared by the banner (type 0) and MREC adapters.
 */
public final class MaxAdViewListener implements MaxAdViewAdListener {

	/**
	 * The adapter that created the view. The load-failure branches and the MREC event branches
	 * cast it to MaxBannerAdapter or MaxMrecAdapter, so its runtime class must match type or a
	 * ClassCastException follows.
	 */
	public final AdAdapter owner;
	public final MaxAdView adView;
	public final Context context;
	public final ViewGroup container;
	/**
	 * 0 selects the banner branches. Any other value, including MaxMrecAdapter.MREC_TYPE (1),
	 * selects the MREC branches.
	 */
	public final int type;

	public MaxAdViewListener(AdAdapter owner, MaxAdView adView, Context context, ViewGroup container, int type) {
		this.type = type;
		this.owner = owner;
		this.adView = adView;
		this.context = context;
		this.container = container;
	}

	@Override
	public final void onAdLoaded(MaxAd ad) {
		// Both branches pass the view, context and container to AdViewUpdate and differ only in
		// the code: 3 for a banner, 5 for an MREC.
		switch (type) {
			case MaxBannerAdapter.BANNER_TYPE:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				MainThreadRunner.runOnMainThread(new AdViewUpdate(owner, adView, context, container, 3));
				break;
			default:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				MainThreadRunner.runOnMainThread(new AdViewUpdate(owner, adView, context, container, 5));
				break;
		}
	}

	@Override
	public final void onAdLoadFailed(String adUnitId, MaxError error) {
		switch (type) {
			case MaxBannerAdapter.BANNER_TYPE: {
				Strings.decrypt("", "");
				Objects.toString(error);

				MaxBannerAdapter adapter = (MaxBannerAdapter) owner;
				// Failure codes are 20 for a banner and 21 for an MREC. The event is queued before
				// the failure is logged.
				MainThreadRunner.runOnMainThread(new SwitchAction(20, adapter, error));
				// Because of the ternary, a null error logs as an empty string rather than "null".
				AdLogger.logFailure(adapter.config, String.valueOf(error == null ? "" : error));
				break;
			}
			default: {
				Strings.decrypt("", "");
				Objects.toString(error);

				MaxMrecAdapter adapter = (MaxMrecAdapter) owner;
				MainThreadRunner.runOnMainThread(new SwitchAction(21, adapter, error));
				AdLogger.logFailure(adapter.config, String.valueOf(error == null ? "" : error));
				break;
			}
		}
	}

	@Override
	public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
		switch (type) {
			case MaxBannerAdapter.BANNER_TYPE:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				// Display failures use codes 9 for a banner and 10 for an MREC, and the owner is
				// passed without a cast.
				MainThreadRunner.runOnMainThread(new DisplayErrorEvent(owner, ad, error, 9));
				break;
			default:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				MainThreadRunner.runOnMainThread(new DisplayErrorEvent(owner, ad, error, 10));
				break;
		}
	}

	@Override
	public final void onAdClicked(MaxAd ad) {
		switch (type) {
			case MaxBannerAdapter.BANNER_TYPE:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				// The lifecycle codes are the same in both branches: 0 clicked, 1 collapsed, 2
				// displayed, 3 expanded, 4 hidden. Only the event class differs, and only the MREC
				// one needs the cast owner.
				MainThreadRunner.runOnMainThread(new BannerAdEvent(owner, ad, 0));
				break;
			default:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				MainThreadRunner.runOnMainThread(new MrecAdEvent((MaxMrecAdapter) owner, ad, 0));
				break;
		}
	}

	@Override
	public final void onAdDisplayed(MaxAd ad) {
		switch (type) {
			case MaxBannerAdapter.BANNER_TYPE:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				MainThreadRunner.runOnMainThread(new BannerAdEvent(owner, ad, 2));
				break;
			default:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				MainThreadRunner.runOnMainThread(new MrecAdEvent((MaxMrecAdapter) owner, ad, 2));
				break;
		}
	}

	@Override
	public final void onAdHidden(MaxAd ad) {
		switch (type) {
			case MaxBannerAdapter.BANNER_TYPE:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				MainThreadRunner.runOnMainThread(new BannerAdEvent(owner, ad, 4));
				break;
			default:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				MainThreadRunner.runOnMainThread(new MrecAdEvent((MaxMrecAdapter) owner, ad, 4));
				break;
		}
	}

	@Override
	public final void onAdExpanded(MaxAd ad) {
		switch (type) {
			case MaxBannerAdapter.BANNER_TYPE:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				MainThreadRunner.runOnMainThread(new BannerAdEvent(owner, ad, 3));
				break;
			default:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				MainThreadRunner.runOnMainThread(new MrecAdEvent((MaxMrecAdapter) owner, ad, 3));
				break;
		}
	}

	@Override
	public final void onAdCollapsed(MaxAd ad) {
		switch (type) {
			case MaxBannerAdapter.BANNER_TYPE:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				MainThreadRunner.runOnMainThread(new BannerAdEvent(owner, ad, 1));
				break;
			default:
				Strings.decrypt("", "");
				Strings.decrypt("", "");

				MainThreadRunner.runOnMainThread(new MrecAdEvent((MaxMrecAdapter) owner, ad, 1));
				break;
		}
	}
}
