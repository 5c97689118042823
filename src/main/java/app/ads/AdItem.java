package app.ads;

/** A loaded ad, held until it is shown or destroyed. */
public abstract class AdItem {
    public final AdConfig config;

    public AdItem(AdConfig config) {
        this.config = config;
    }

    public abstract void destroy();
}
