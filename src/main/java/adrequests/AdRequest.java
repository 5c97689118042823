package adrequests;

import screens.AdActivityCallback;

/** A request to show an ad, bound to the ad screen that waits for it. */
public final class AdRequest {
    public final AdActivityCallback callback;
    public final Object key;

    public AdRequest(AdActivityCallback callback, Object key) {
        this.callback = callback;
        this.key = key;
    }
}
