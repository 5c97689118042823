/*
 * Holds one configuration string decoded once at class load, plus a shared INSTANCE; the other
 * decode results are discarded.
 */
package app.util;

import app.text.Strings;

public final class ConfigStrings {
    public static final String configValue;
    public static final ConfigStrings INSTANCE;

    static {
        Strings.decodeAlt("", "");
        Strings.decodeAlt("", "");
        configValue = Strings.decode("", "");
        Strings.decodeAlt("", "");
        Strings.decodeAlt("", "");
        INSTANCE = new ConfigStrings();
    }
}
