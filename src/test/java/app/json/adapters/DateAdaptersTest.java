/*
 * Checks the shared date-reading template and the SQL time adapter. PASS_THROUGH returns whatever
 * the template hands to createDate, so the assertions see that intermediate value. Numbers and
 * objects with a time field give a Long. A string gives a Date when a pattern is given or when
 * ISO-8601 parsing is on, and otherwise stays the raw string. SqlTimeTypeAdapter is fed numbers,
 * time strings, an object with a val field and ISO text.
 */
package app.json.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Type;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Date;

import jsonparser.JsonParser;
import jsonparser.LexerFeature;
import org.junit.Test;

public class DateAdaptersTest {
    /** The value that the template hands to createDate. */
    private static final AbstractDateAdapter PASS_THROUGH = new AbstractDateAdapter() {
        @Override
        public Object createDate(JsonParser parser, Type type, Object value) {
            return value;
        }

        @Override
        public int fastMatchToken() {
            return 2;
        }
    };

    private static Object date(String json, String format) {
        // Deserializes json as a Date through PASS_THROUGH with the given pattern, or none when
        // format is null.
        return PASS_THROUGH.deserialize(new JsonParser(json), Date.class, null, format, 0);
    }

    @Test
    public void numbersStringsAndObjectsBecomeDateValues() throws Exception {
        // A bare number comes back as a Long of the same milliseconds.
        assertEquals(1234L, PASS_THROUGH.read(new JsonParser("1234"), Date.class, null));
        Date expected = new SimpleDateFormat("dd.MM.yyyy").parse("02.01.2020");
        JsonParser fields = new JsonParser("\"02.01.2020\", 5");
        // The dd.MM.yyyy pattern parses the string to a Date, and the comma and 5 after it stay in
        // the parser.
        assertEquals(expected, PASS_THROUGH.deserialize(fields, Date.class, null, "dd.MM.yyyy", 0));
        fields.accept(16);
        // An object with a time field yields that number as a Long.
        assertEquals(77L, date("{\"time\":77}", null));

        JsonParser iso = new JsonParser("\"2020-01-02T03:04:05Z\"");
        // With the ISO feature on, 2020-01-02T03:04:05Z parses to 1577934245000 ms. That is
        // 1577836800 s for the start of 2020, plus one day (86400 s), plus 11045 s. Without the
        // feature, the date string below stays a string.
        iso.lexer.features = LexerFeature.ALLOW_ISO8601_DATES.mask;
        assertEquals(new Date(1577934245000L), PASS_THROUGH.read(iso, Date.class, null));
        assertEquals("2020-01-02", date("\"2020-01-02\"", null));
    }

    @Test
    public void invalidDatePatternIsRefused() {
        // SimpleDateFormat has no letter q, so the pattern is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> date("\"2020\"", "yyyy-qq"));
    }

    @Test
    public void sqlTimeFromEachForm() {
        // A number is taken as milliseconds, and a plain time string goes through Time.valueOf.
        assertEquals(new Time(5000L), SqlTimeTypeAdapter.INSTANCE.read(new JsonParser("5000"), Time.class, null));
        assertEquals(Time.valueOf("12:30:00"), SqlTimeTypeAdapter.INSTANCE.read(new JsonParser("\"12:30:00\""), Time.class, null));
        // Starting inside an object, the val field supplies 42 ms.
        assertEquals(new Time(42L), SqlTimeTypeAdapter.INSTANCE.read(new JsonParser(", \"val\": 42 }"), Time.class, null));
        // ISO text one second after the epoch reads as 1000 ms. A boolean is no accepted form and
        // throws.
        Time iso = (Time) SqlTimeTypeAdapter.INSTANCE.read(new JsonParser("\"1970-01-01T00:00:01Z\""), Time.class, null);
        assertEquals(1000L, iso.getTime());
        assertThrows(RuntimeException.class, () -> SqlTimeTypeAdapter.INSTANCE.read(new JsonParser("true"), Time.class, null));
    }
}
