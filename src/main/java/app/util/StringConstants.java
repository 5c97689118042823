package app.util;

import app.text.Strings;

public final class StringConstants {
    public static final String firstValue = Strings.decode("", "");
    public static final String secondValue = Strings.decodeAlt("", "");
    public static final StringConstants INSTANCE = new StringConstants();
}
