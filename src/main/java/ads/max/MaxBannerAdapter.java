/*
 * Loads a single banner through MAX. load() either reports an error when the SDK is not
 * initialized, or builds a BANNER-format MaxAdView, attaches a MaxAdViewListener with BANNER_TYPE
 * and starts loading. The outcome arrives later through that listener, not from load() itself.
 */
package ads.max;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;

import java.util.ArrayList;

import app.util.DebugUtils;

import app.util2.Preconditions;

import ads.sdk.SdkState;

import app.text.Strings;

import app.ads.AdAdapter;

import app.ads.AdConfig;

import app.ads.AdError;

/**
 * Banner ad adapter backed by the AppLovin MAX SDK.
 */
public final class MaxBannerAdapter extends AdAdapter {

	/**
	 * MaxAdViewListener compares its type against this value to choose the banner branches.
	 */
	public static final int BANNER_TYPE = 0;

	public final ArrayList pending = new ArrayList();
	public boolean loaded;

	static {
		Strings.decrypt("", "");
	}

	public MaxBannerAdapter(AdConfig config) {
		super(config);
		Preconditions.checkNotNull(config, Strings.decrypt("", ""));
	}

	@Override
	public final void onDestroy() {
		Strings.decrypt("", "");
	}

	@Override
	public final void load(Context context, ViewGroup container) {
		Strings.decrypt("", "");
		// Without an initialized SDK, debuggable builds throw at once. Other builds report code 7
		// with AdError 110001 and create no view.
		if (!SdkState.initialized) {
			if (DebugUtils.isDebuggable()) {
				throw new RuntimeException(Strings.decrypt("", ""));
			}
			String message = Strings.decrypt("", "");
			Strings.decode("", "");
			report(7, new AdError(110001, message));
		} else {
			MaxAdView adView = new MaxAdView(config.adUnitId, MaxAdFormat.BANNER, context);
			adView.setExtraParameter(Strings.decrypt("", ""), Strings.decode("", ""));
			adView.setExtraParameter(Strings.decrypt("", ""), Strings.decode("", ""));
			adView.setListener(new MaxAdViewListener(this, adView, context, container, BANNER_TYPE));
			// Auto-refresh is turned off before loadAd, so each call to load() fetches one ad.
			adView.stopAutoRefresh();
			adView.loadAd();
			Strings.decrypt("", "");
		}
	}
}
