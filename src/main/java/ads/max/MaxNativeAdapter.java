/*
 * Loads one native ad through MAX. load() either reports an error when the SDK is not initialized,
 * or creates a MaxNativeAdLoader with a load listener and a revenue listener, binds a
 * MaxNativeAdView to a layout, and asks the loader to fill that view. The load and click outcomes
 * arrive through MaxNativeAdLoadListener, which holds both the loader and this adapter.
 */
package ads.max;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.wallpaper.hd4k.desktop.kksl.walls.R;

import java.util.ArrayList;

import app.util.DebugUtils;

import app.util2.Preconditions;

import ads.sdk.SdkState;

import app.text.Strings;

import app.ads.AdAdapter;

import app.ads.AdConfig;

import app.ads.AdError;

import ads.revenue.RevenueLogger;

/**
 * Native ad adapter backed by the AppLovin MAX SDK.
 */
public final class MaxNativeAdapter extends AdAdapter {

	public static final int NATIVE_TYPE = 0;

	public final ArrayList pending = new ArrayList();

	static {
		Strings.decrypt("", "");
	}

	public MaxNativeAdapter(AdConfig config) {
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
		// As in the banner and MREC adapters, debuggable builds throw here. Other builds report
		// code 7 with AdError 110001.
		if (!SdkState.initialized) {
			if (DebugUtils.isDebuggable()) {
				throw new RuntimeException(Strings.decrypt("", ""));
			}
			String message = Strings.decrypt("", "");
			Strings.decode("", "");
			report(7, new AdError(110001, message));
		} else {
			// A new loader is created on each load() call and handed to the listener, which later
			// passes it on with the loaded ad.
			MaxNativeAdLoader loader = new MaxNativeAdLoader(config.adUnitId, context);
			loader.setNativeAdListener(new MaxNativeAdLoadListener(loader, this));
			// The revenue listener for native ads is created with code 29.
			loader.setRevenueListener(new RevenueLogger(29));

			// The binder maps each native asset (title, body, advertiser, icon, media, options,
			// call to action) to a view id inside R.layout.gy, so that layout must keep every one
			// of these ids.
			MaxNativeAdView adView = new MaxNativeAdView(
					new MaxNativeAdViewBinder.Builder(R.layout.gy)
							.setTitleTextViewId(R.id.sum)
							.setBodyTextViewId(R.id.sybc)
							.setAdvertiserTextViewId(R.id.cwagsir)
							.setIconImageViewId(R.id.hbukiqr)
							.setMediaContentViewGroupId(R.id.wgbbw)
							.setOptionsContentViewGroupId(R.id.snvb)
							.setCallToActionButtonId(R.id.wxxii)
							.build(),
					context
			);

			// The loader renders into the view passed here, and the same view comes back to
			// onNativeAdLoaded.
			loader.loadAd(adView);
			Strings.decrypt("", "");
		}
	}

}
