package fallback;

import android.content.Context;
import android.view.ViewGroup;

import app.ads.AdAdapter;
import app.ads.AdConfig;
import app.ads.AdError;

/** Stands in for a unit whose adapter could not be made: its load fails at once, so the waterfall moves on. */
public final class DefaultAdapter extends AdAdapter {
    public DefaultAdapter(AdConfig config) {
        super(config);
    }

    @Override
    public void load(Context context, ViewGroup container) {
        report(7, new AdError(12008, "no adapter, vendor = " + config.vendor));
    }
}
