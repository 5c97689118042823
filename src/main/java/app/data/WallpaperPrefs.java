package app.data;

import app.store.MmkvStore;
import app.text.Strings;

/** Where the favourite wallpapers are kept, and the broadcast sent when they change. */
public final class WallpaperPrefs {
    public static final String ASSETS_KEY = Strings.textTwo("", "");
    public static final String ACTION = Strings.textTwo("", "");
    public static final MmkvStore store = MmkvStore.open(Strings.textTwo("", ""), false);

    private WallpaperPrefs() {
    }
}
