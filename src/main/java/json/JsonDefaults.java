package json;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Defaults that every JSON parser starts from.
 */
public final class JsonDefaults {
    public static TimeZone defaultTimeZone = TimeZone.getDefault();
    public static Locale defaultLocale = Locale.getDefault();
    public static String typeKey = "@type";

    private JsonDefaults() {
    }
}
