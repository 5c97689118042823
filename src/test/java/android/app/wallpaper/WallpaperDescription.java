package android.app.wallpaper;

/**
 * Stands in for Android 16's WallpaperDescription: Robolectric 4.18.1's WallpaperManager shadow names it
 * in a method signature, and SDK 35's android-all lacks it, so WallpaperManager could not load in tests.
 */
public final class WallpaperDescription {
}
