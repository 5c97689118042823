package ads.max;

import com.applovin.mediation.ads.MaxAdView;

import app.util2.Preconditions;

import app.text.Strings;

import ads.core.AdConfig;

import ads.core.AdDisposable;

/**
 * Holds a banner {@link MaxAdView}.
 * Call {@link #release()} to stop auto-refresh and destroy the view.
 */
public final class MaxBannerDisposable extends AdDisposable {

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
	public final void release() {
		adView.stopAutoRefresh();
		adView.destroy();
	}
}
