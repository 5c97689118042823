package app.ads2;

import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;

import app.ads.AdConfig;
import app.ads.CachedAdAdapter;
import app.check.Preconditions;
import app.revenue.RevenueListener;
import app.text.Strings;

public final class PreloadedRewardedAd extends CachedAdAdapter {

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
        		new RevenueListener(1)
        );
    }
	
    @Override
    public final void destroy() {
        this.rewardedAd.destroy();
    }


}
