/*
 * Receives AppLovin MAX rewarded-ad callbacks and routes each one by the type given at
 * construction. Type 0 serves a PreloadedRewardedAd owner with an AdConfig extra: a click, display
 * or hide posts a RewardedEventTask with code 0, 1 or 2, a reward posts SwitchAction 25, and load
 * or display failures are logged. Any other type serves a RewardedAdLoader owner: a load success
 * posts SwitchAction 27, and a load failure posts SwitchAction 26 and is logged. Work for the
 * owner is posted through MainThreadRunner rather than run inside the callback.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.ads.AdConfig;
import ads.events.SwitchAction;
import app.logging.AdLogger;
import app.text.Strings;
import app.util.MainThreadRunner;

public final class RewardedAdListener implements MaxRewardedAdListener {
    /**
     * Chooses the branch in every callback: 0 selects preloaded-ad mode and any other value
     * selects loader mode, so owner and extra must match that mode's casts or the callbacks throw
     * ClassCastException.
     */
    public final int type;
    public final Object extra;
    public final Object owner;

    public RewardedAdListener(
			int type, 
			Object owner,
			Object extra
			) {
		this.type = type;
		this.owner = owner;
		this.extra = extra;
    }

	@Override
    public final void onAdClicked(MaxAd ad) {
    	switch (type) {
		case 0: {
			Strings.format("", "");
			Strings.format("", "");
	        MainThreadRunner.runOnMainThread(new RewardedEventTask(
	        	(PreloadedRewardedAd) owner, 
	        	0
	        ));
			return;
		}
		default: {
			Strings.format("", "");
			Strings.format("", "");
			return;
		}
    	}
    }

	@Override
    public final void onAdDisplayed(MaxAd ad) {
		switch (type) {
		case 0: {
			Strings.format("", "");
			Strings.format("", "");
	        MainThreadRunner.runOnMainThread(new RewardedEventTask(
			        	(PreloadedRewardedAd) owner, 
			        	1
	        ));
	        return;
		}
		default: {
			Strings.format("", "");
			Strings.format("", "");
			return;
		}
    	}
    }

	@Override
    public final void onAdHidden(MaxAd ad) {
		switch (type) {
		case 0: {
			Strings.format("", "");
			Strings.format("", "");
	        MainThreadRunner.runOnMainThread(new RewardedEventTask(
	        	(PreloadedRewardedAd) owner,
	        	2
	        ));
	        return;
		}
		default: {
			Strings.format("", "");
			Strings.format("", "");
			return;
		}
    	}
    }

	@Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
		// Falls back to an empty string when error is null or has no message, so logFailure never
		// receives null here.
		String message = null;
		switch (type) {
		case 0: {
			Strings.format("", "");
			Strings.format("", "");
			if (error != null) {
				message = error.getMessage();
			}
			AdLogger.logFailure(
					(AdConfig) extra, 
					message != null ? message : ""
			);
			return;
		}
		default: {
			Strings.format("", "");
			if (error != null) {
				error.getMessage();
			}
			// In loader mode the loader is told of the failure first, and then the loader's own
			// config is logged instead of extra, because extra holds the context in this mode.
			RewardedAdLoader loader = (RewardedAdLoader) owner;
			MainThreadRunner.runOnMainThread(new SwitchAction(26, loader, error));
			if (error != null) {
				message = error.getMessage();
			}
			AdLogger.logFailure(
					loader.config, 
					message != null ? message : ""
			);
			return;
		}
		}
    }

	@Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    	switch (type) {
    		case 0: {
    			Strings.format("", "");
    			Strings.format("", "");
    			String message = error != null ? error.getMessage() : null;
			AdLogger.logFailure(
					(AdConfig) extra, 
					message == null ? "" : message
			);
    			return;
    		}
    		default: {
    			Strings.format("", "");
    			Strings.format("", "");
    			return;
    		}
    	}
    }
    
	@Override
    public final void onRewardedVideoStarted(MaxAd ad) {
		switch (type) {
		case 0: {
			return;
		}
		default: {
			Strings.format("", "");
			Strings.format("", "");
			return;
		}
    	}
    }

	@Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
		switch (type) {
		case 0: {
			return;
		}
		default: {
			Strings.format("", "");
			Strings.format("", "");
			return;
		}
    	}
    }

	@Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    	switch (type) {
    		case 0: {
	    		// The MaxReward is forwarded unchanged, with the owner as the action's target.
	    		MainThreadRunner.runOnMainThread(new SwitchAction(
				    		25, 
				    		owner, 
				    		reward
	    		));
	    		return;
    		}
    		default: {
    			Strings.format("", "");
    			Strings.format("", "");
    			return;
    		}
    	}
    }

	@Override
    public final void onAdLoaded(MaxAd ad) {
		switch (type) {
		case 0: {
			return;
		}
		default: {
			Strings.format("", "");
			Strings.format("", "");
			// In this mode extra is the Context that RewardedAdLoader.load passed in.
			MainThreadRunner.runOnMainThread(
				new SwitchAction(
					27, 
					owner, 
					extra
				));
			return;
		}
    	}
    }

}
