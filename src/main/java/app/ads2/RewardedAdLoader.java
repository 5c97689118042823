/*
 * Loads a rewarded ad for config.adUnitId through AppLovin MAX as an AdAdapter. load will not
 * start unless the SDK is initialized and the context is an Activity, and otherwise reports code 7
 * with an AdError. When both hold, it stores the instance in ad, attaches a type-1
 * RewardedAdListener that reports back to this loader, and starts loading.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxRewardedAd;

import app.ads.AdAdapter;
import app.ads.AdConfig;
import app.ads.AdError;
import app.util2.Preconditions;
import ads.sdk.SdkState;
import app.text.Strings;
import app.util.DebugUtils;

public final class RewardedAdLoader extends AdAdapter {
    public static final int DEFAULT_TYPE;
    public MaxRewardedAd ad;

    static {
        DEFAULT_TYPE = 0;
        Strings.format("", "");
    }

    public RewardedAdLoader(AdConfig config) {
		super(config);
		Preconditions.checkNotNull(
	        config, 
	        Strings.format("", "")
		);
    }

    @Override
    public final void onDestroy() {
        MaxRewardedAd rewardedAd = this.ad;
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
        // Clearing the field makes a second onDestroy call a no-op.
        this.ad = null;
    }

    @Override
    public final void load(Context context, ViewGroup container) {
        Strings.trace("", "");
        if (!SdkState.initialized) {
            // Debuggable builds fail fast with an exception, while other builds report error
            // 110001 and return.
            if (DebugUtils.isDebuggable()) {
                throw new RuntimeException(Strings.format("", ""));
            }
            String message = Strings.format("", "");
            Strings.trace("", "");
            this.report(7, new AdError(
			        110001, 
			        message));
            return;
        }

        if (!(context instanceof Activity)) {
            String message = Strings.format("", "");
            Strings.trace("", "");
            this.report(7, new AdError(
			        14002,
		        message));
            return;
        }

        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(
        		this.config.adUnitId, 
        		(Activity)context
        );
        this.ad = rewardedAd;

        // The listener is attached before loadAd so that the load result reaches this loader.
        if (rewardedAd != null) {
            rewardedAd.setListener(new RewardedAdListener(
            		1,
            		this, 
            		context
            ));
        }
		
        if (rewardedAd != null) rewardedAd.loadAd();
        Strings.format("", "");
    }

}
