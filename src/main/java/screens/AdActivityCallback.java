package screens;

/** Ties a shown ad to its ad screen, which closes when the ad is hidden. */
public final class AdActivityCallback {
    public final AdActivity activity;

    public AdActivityCallback(AdActivity activity) {
        this.activity = activity;
    }

    public void onHidden() {
        activity.close();
    }
}
