/*
 * Holds two string keys looked up through Strings at class load, a store id built from 15 and 0,
 * and a public static slot for a FirstRunObserver.
 */
package ads.click;

import live.StoreId;

import app.text.Strings;

// ── Constants ─────────────────────────────────────────────────────────────────

public final class Constants {

    static {
        Strings.get("", "");
    }

    public static final String KEY_FIRST  = Strings.get("", "");
    public static final String KEY_SECOND = Strings.get("", "");

    public static final StoreId FIRST_RUN_STORE = new StoreId(15, 0);

    public static FirstRunObserver firstRunObserver;

}
