package ads.max;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.util2.Preconditions;

import app.text.Strings;

import app.ads.AdConfig;

import app.ads.AdItem;

/**
 * Holds a MAX native ad loader and its loaded ad.
 * Call {@link #destroy()} to destroy the loaded ad and the underlying native ad loader.
 */
public final class MaxNativeAdDisposable extends AdItem {

	public final MaxNativeAdLoader loader;
	public final MaxAd ad;
	public boolean clicked;

	public MaxNativeAdDisposable(
			MaxNativeAdLoader loader,
			MaxNativeAdView adView,
			MaxAd ad,
			AdConfig config
	) {
		super(config);
		Preconditions.checkNotNull(loader, Strings.decode("", ""));
		Preconditions.checkNotNull(adView, Strings.decode("", ""));
		Preconditions.checkNotNull(ad, Strings.decode("", ""));
		Preconditions.checkNotNull(config, Strings.decrypt("", ""));
		this.loader = loader;
		this.ad = ad;
	}

	@Override
	public final void destroy() {
		loader.destroy(ad);
		loader.destroy();
	}
}
