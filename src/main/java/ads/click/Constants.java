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

    public static final LiveCompanion FIRST_RUN_STORE = new LiveCompanion(15, 0);

    public static FirstRunObserver firstRunObserver;

}
