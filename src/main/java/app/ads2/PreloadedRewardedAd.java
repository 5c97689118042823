/*
 * Wraps a MaxRewardedAd passed in by the caller so it can be shown and destroyed through
 * ShowableAd, and keeps the context next to it. The constructor checks that config is non-null. It
 * attaches a type-0 RewardedAdListener, with this object as owner and the config as extra, so
 * clicks, displays, hides, rewards and failures route back here. It also sets a RevenueLogger for
 * revenue callbacks.
 */
package app.ads2;

import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;

import app.ads.AdConfig;
import app.ads.ShowableAd;
import app.util2.Preconditions;
import ads.revenue.RevenueLogger;
import app.text.Strings;

public final class PreloadedRewardedAd extends ShowableAd {

    public static final int DEFAULT_TYPE;
    public final Context context;
    public final MaxRewardedAd rewardedAd;

    static {
        DEFAULT_TYPE = 0;
        Strings.format("", "");
    }

    public PreloadedRewardedAd(
    		Context context, 
    		AdConfig config, 
    		MaxRewardedAd rewardedAd
     ) {
        super(config);
        Strings.trace("", "");
        Preconditions.checkNotNull(
	        config, 
	        Strings.format("", "")
        );
        Strings.format("", "");
        this.context = context;
        this.rewardedAd = rewardedAd;
        rewardedAd.setListener(
        		new RewardedAdListener(
					0,
					this, 
					config
        		)
        );
        rewardedAd.setRevenueListener(
        		new RevenueLogger(1)
        );
    }
	
    @Override
    public final void destroy() {
        this.rewardedAd.destroy();
    }

    @Override
    public final void showAd() {
        this.rewardedAd.showAd();
    }


}
