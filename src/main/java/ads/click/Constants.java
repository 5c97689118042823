package ads.click;

import live.LiveCompanion;

import app.text.Strings;

// ── Constants ─────────────────────────────────────────────────────────────────

public final class Constants {

    static {
        Strings.get("", "");
    }

    public static final String KEY_FIRST  = Strings.get("", "");
    public static final String KEY_SECOND = Strings.get("", "");

    public static final LiveCompanion DEFAULT_CONFIG = new LiveCompanion(15, 0);

    public static AdListener handler;

}
