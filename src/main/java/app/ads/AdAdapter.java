package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.List;

/**
 * The base of every ad-network adapter: its unit, its load state (0 idle, 1 loading, 2 loaded,
 * 7 failed), the slot it was started for, and the listener that hears its result.
 */
public abstract class AdAdapter {
    public final AdConfig config;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AdListener listener;
    public int state;
    public long startTime;
    public int group;
    public int index;

    public AdAdapter(AdConfig config) {
        this.config = config;
    }

    public abstract void load(Context context, ViewGroup container);

    public void onDestroy() {
    }

    /** A load still running when its time is up fails. */
    public void onTimeout() {
        if (state == 1) {
            report(7, new AdError(12008, "onTimeout(), timeoutMs = " + config.timeoutMs));
        }
    }

    public void report(int state, AdError error) {
        this.state = state;
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + config + ")";
    }

    public void deliver(List<?> ads) {
        state = 2;
        if (listener != null) {
            listener.onLoaded(ads);
        }
    }
}
