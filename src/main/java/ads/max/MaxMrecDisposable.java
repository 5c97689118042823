package ads.max;

import com.applovin.mediation.ads.MaxAdView;

import app.util2.Preconditions;

import app.text.Strings;

import ads.core.AdConfig;

import ads.core.AdDisposable;

/**
 * Holds an MREC {@link MaxAdView}.
 * Call {@link #release()} to stop auto-refresh and destroy the view.
 */
public final class MaxMrecDisposable extends AdDisposable {

	public final MaxAdView adView;

	static {
		Strings.decrypt("", "");
	}

	public MaxMrecDisposable(MaxAdView adView, AdConfig config) {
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
