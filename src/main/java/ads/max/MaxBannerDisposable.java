package ads.max;

import com.applovin.mediation.ads.MaxAdView;

import app.util2.Preconditions;

import app.text.Strings;

import app.ads.AdConfig;

import app.ads.AdItem;

/**
 * Holds a banner {@link MaxAdView}.
 * Call {@link #destroy()} to stop auto-refresh and destroy the view.
 */
public final class MaxBannerDisposable extends AdItem {

	public final MaxAdView adView;

	static {
		Strings.decrypt("", "");
	}

	public MaxBannerDisposable(MaxAdView adView, AdConfig config) {
		super(config);
		Preconditions.checkNotNull(adView, Strings.decode("", ""));
		Preconditions.checkNotNull(config, Strings.decrypt("", ""));
		this.adView = adView;
	}

	@Override
	public final void destroy() {
		adView.stopAutoRefresh();
		adView.destroy();
	}
}
