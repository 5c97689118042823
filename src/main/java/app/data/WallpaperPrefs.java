package app.data;

import app.core.AppContextHolder;
import app.store.MmkvStore;
import app.text.Strings;

/** Where the favourite wallpapers are kept, and the broadcast sent when they change. */
public final class WallpaperPrefs {
    public static final String ASSETS_KEY = Strings.textTwo("", "");
    public static final String ACTION = Strings.textTwo("", "");
    public static final MmkvStore store = new MmkvStore(AppContextHolder.context, Strings.textTwo("", ""), false);

    private WallpaperPrefs() {
    }
}
