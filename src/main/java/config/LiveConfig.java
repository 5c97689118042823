package config;

import app.store.MmkvStore;
import app.text.Strings;

/** Where the chosen live-wallpaper video is stored ("" plays the bundled video). */
public final class LiveConfig {
    public static final LiveConfig INSTANCE = new LiveConfig();
    public static final String PREFS_NAME = Strings.decodeName("", "");
    public static final String KEY = Strings.decodeText("", "");

    public static String defaultVideoPath() {
        return MmkvStore.open(PREFS_NAME, false).getString(KEY);
    }
}
