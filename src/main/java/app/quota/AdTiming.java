package app.quota;

import app.text.Strings;

/** Where the per-unit request times and counts are kept. */
public final class AdTiming {
    public static final String storeId = Strings.decode("", "");

    private AdTiming() {
    }
}
