/*
 * Loads a single MREC through MAX, following the same path as the banner adapter. load() either
 * reports an error when the SDK is not initialized, or builds an MREC-format MaxAdView, wires a
 * MaxAdViewListener with MREC_TYPE and starts loading. Load, failure and display outcomes are
 * delivered by that listener.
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
 * MREC banner adapter backed by the AppLovin MAX SDK.
 */
public final class MaxMrecAdapter extends AdAdapter {

	/**
	 * Any listener type other than 0 reaches the MREC branches, so this value only needs to differ
	 * from BANNER_TYPE.
	 */
	public static final int MREC_TYPE = 1;

	public final ArrayList pending = new ArrayList();
	public boolean loaded;

	static {
		Strings.decrypt("", "");
	}

	public MaxMrecAdapter(AdConfig config) {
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
		// In debuggable builds an uninitialized SDK throws. Otherwise it is reported as code 7
		// with AdError 110001, and no view is created.
		if (!SdkState.initialized) {
			if (DebugUtils.isDebuggable()) {
				throw new RuntimeException(Strings.decrypt("", ""));
			}
			String message = Strings.decrypt("", "");
			Strings.decode("", "");
			report(7, new AdError(110001, message));
		} else {
			// Each load() creates a new MaxAdView, so the listener and later events refer to this
			// instance.
			MaxAdView mrecView = new MaxAdView(config.adUnitId, MaxAdFormat.MREC, context);
			mrecView.setExtraParameter(Strings.decrypt("", ""), Strings.decode("", ""));
			mrecView.setExtraParameter(Strings.decrypt("", ""), Strings.decode("", ""));
			// listener type 1 selects the MREC callbacks
			mrecView.setListener(new MaxAdViewListener(this, mrecView, context, container, MREC_TYPE));
			// Auto-refresh is stopped before loadAd, so the view loads once per call.
			mrecView.stopAutoRefresh();
			mrecView.loadAd();
			Strings.decrypt("", "");
		}
	}
}
