package app.ads;

import screens.AdActivityCallback;

/** A loaded full-screen ad that the ad screen shows; its callback ties it to that screen. */
public abstract class ShowableAd extends AdItem {
    public AdActivityCallback showCallback;
    /** The object whose showAd() shows the ad. */
    public final ShowableAd delegate = this;

    public ShowableAd(AdConfig config) {
        super(config);
    }

    public abstract void showAd();
}
