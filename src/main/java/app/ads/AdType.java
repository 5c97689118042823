package app.ads;

/** The ad format handed to an adapter factory; MaxAdapter.createInstance reads the ordinals 1 to 4. */
public enum AdType {
    NATIVE,
    BANNER,
    INTERSTITIAL,
    REWARDED,
    SPLASH
}
