package screens;

import android.app.Activity;
import android.content.Intent;

/** Ties a shown ad to its ad screen, which closes when the ad is hidden. */
public final class AdActivityCallback {
    public final AdActivity activity;

    public AdActivityCallback(AdActivity activity) {
        this.activity = activity;
    }

    public void onHidden() {
        activity.close();
    }

    /** Grants a rewarded ad's reward to the screen's caller, as the screen's result. */
    public void onRewarded(int amount) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(AdActivity.EXTRA_REWARD, amount));
    }
}
