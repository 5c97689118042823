/*
 * Turns the current JSON token into a raw value and hands it to the subclass's createDate, which
 * builds the concrete result. deserialize dispatches on the lexer's token. A token 2 yields a
 * Long. A token 4 string is parsed with the given format and its fallbacks, or else left as a
 * string. Token 8 yields null. A token 12 sequence must end with a single long. Any other input
 * goes to the parser's generic parse. read is the format-free entry point into the same path.
 */
package app.json.adapters;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import json.JsonDefaults;
import json.JsonParseException;
import jsonparser.JsonParser;
import jsonparser.JsonScanner;
import jsonparser.LexerBase;
import jsonparser.LexerFeature;
import jsonutil.TypeCasts;
import app.text.Strings;

/**
 * Subclasses implement only createDate; read and deserialize are final, so every subclass shares
 * the token handling.
 */
public abstract class AbstractDateAdapter extends FormattedDeserializer {

    @Override
    public final Object read(JsonParser parser, Type type, Object fieldName) {
        // With a null format and no features, a token 4 string skips every pattern branch and is
        // only tried as an ISO-8601 date, if the lexer enables that; otherwise it reaches
        // createDate as a string.
        return deserialize(parser, type, fieldName, null, 0);
    }

    @Override
    public final Object deserialize(JsonParser parser, Type type, Object fieldName, String format, int features) {
        LexerBase lexer = parser.lexer;
        Object value;
        if (lexer.token == 2) {
            long millis = lexer.longValue();
            lexer.nextToken(16);
            // The long is scaled by 1000 only when the format equals one decoded format name, so 5
            // becomes 5000; any other format, including null, leaves it unchanged.
            if (Strings.decode("", "").equals(format)) {
                millis *= 1000;
            }
            value = Long.valueOf(millis);
        } else if (lexer.token == 4) {
            String strVal = ((JsonScanner) lexer).stringValue();
            value = strVal;
            Date date = null;
            if (format != null) {
                // For this one format and a target class with one specific name, the string goes
                // straight to a timestamp conversion and createDate is never called.
                if (Strings.decode("", "").equals(format) && (type instanceof Class) && ((Class<?>) type).getName().equals(Strings.decode("", ""))) {
                    return TypeCasts.castToTimestamp(value);
                }
                DateFormat dateFormat;
                // The pattern is compiled with the lexer's locale. If it is rejected and contains
                // a certain substring, a rewritten copy is tried once. If that also fails, the
                // first exception is rethrown.
                try {
                    dateFormat = new SimpleDateFormat(format, lexer.locale);
                } catch (IllegalArgumentException e) {
                    if (format.contains(Strings.decodeAlt("", ""))) {
                        String replaceAll = format.replaceAll(Strings.decodeAlt("", ""), Strings.decodeAlt("", ""));
                        try {
                            dateFormat = new SimpleDateFormat(replaceAll, lexer.locale);
                        } catch (IllegalArgumentException unused) {
                            throw e;
                        }
                    } else {
                        throw e;
                    }
                }
                // The lexer's time zone is applied only when a global default time zone is set;
                // otherwise the format keeps the JVM default zone.
                if (JsonDefaults.defaultTimeZone != null) {
                    dateFormat.setTimeZone(lexer.timeZone);
                }
                Date date2 = null;
                // A parse failure is swallowed and leaves date2 null, which drives the fallbacks
                // below.
                try {
                    date2 = dateFormat.parse(strVal);
                } catch (ParseException unused2) {
                }
                // When the first parse failed and the global default locale is Locale.CHINA, the
                // pattern is rebuilt with Locale.US and parsed again under the lexer's time zone.
                if (date2 == null && JsonDefaults.defaultLocale == Locale.CHINA) {
                    try {
                        dateFormat = new SimpleDateFormat(format, Locale.US);
                    } catch (IllegalArgumentException e) {
                        if (format.contains(Strings.decodeAlt("", ""))) {
                            String replaceAll = format.replaceAll(Strings.decodeAlt("", ""), Strings.decodeAlt("", ""));
                            try {
                                dateFormat = new SimpleDateFormat(replaceAll, lexer.locale);
                            } catch (IllegalArgumentException unused2) {
                                throw e;
                            }
                        }
                    }
                    dateFormat.setTimeZone(lexer.timeZone);
                    date2 = null;
                    try {
                        date2 = dateFormat.parse(strVal);
                    } catch (ParseException unused) {
                    }
                }
                if (date2 == null) {
                    // Last fallback, used only for one specific format and a 19-character input:
                    // the string is parsed with another fixed pattern under the global default
                    // locale and time zone, and a failure there is ignored too.
                    if (format.equals(Strings.decode("", "")) && strVal.length() == 19) {
                        try {
                            DateFormat fallbackFormat = new SimpleDateFormat(Strings.decode("", ""), JsonDefaults.defaultLocale);
                            fallbackFormat.setTimeZone(JsonDefaults.defaultTimeZone);
                            date = fallbackFormat.parse(strVal);
                        } catch (ParseException unused) {
                        }
                    }
                } else {
                    date = date2;
                }
            }
            // If no pattern produced a date, value still holds the raw string. The lexer advances
            // first. An ISO-8601 scan then replaces value with a Date only when the feature is
            // enabled and the scan succeeds.
            if (date == null) {
                lexer.nextToken(16);
                if (lexer.isEnabled(LexerFeature.ALLOW_ISO8601_DATES)) {
                    JsonScanner scanner = new JsonScanner(strVal);
                    if (scanner.scanIsoDate(true)) {
                        value = scanner.calendar.getTime();
                    }
                    scanner.close();
                }
            } else {
                value = date;
                lexer.nextToken(16);
            }
        } else if (lexer.token == 8) {
            // Token 8 yields null, which is passed to createDate like any other value.
            lexer.advance();
            value = null;
        } else if (lexer.token == 12) {
            // After token 12 the next token must be 4. When its text equals the configured type
            // key, the following class name goes through checkAutoType and, if resolved, replaces
            // type for createDate.
            lexer.advance();
            if (lexer.token != 4) {
                throw new JsonParseException(Strings.decode("", ""));
            }
            JsonScanner scanner = (JsonScanner) lexer;
            if (JsonDefaults.typeKey.equals(scanner.stringValue())) {
                lexer.advance();
                parser.accept(17);
                Class resolved = parser.config.checkAutoType(null, scanner.stringValue(), lexer.features);
                if (resolved != null) {
                    type = resolved;
                }
                parser.accept(4);
                parser.accept(16);
            }
            lexer.nextTokenWithColon();
            // The remaining entry must hold a long, which becomes the value and must be followed
            // by token 13; anything else throws with lexer.info() appended.
            if (lexer.token == 2) {
                long millis = lexer.longValue();
                lexer.advance();
                value = Long.valueOf(millis);
                parser.accept(13);
            } else {
                throw new JsonParseException(Strings.decode("", "").concat(lexer.info()));
            }
        } else if (parser.resolveStatus == 2) {
            parser.resolveStatus = 0;
            parser.accept(16);
            if (lexer.token == 4) {
                if (Strings.decodeAlt("", "").equals(((JsonScanner) lexer).stringValue())) {
                    lexer.advance();
                    parser.accept(17);
                    value = parser.parse(null);
                    parser.accept(13);
                } else {
                    throw new JsonParseException(Strings.decode("", ""));
                }
            } else {
                throw new JsonParseException(Strings.decode("", ""));
            }
        } else {
            // Anything else goes through generic parsing, so the value is whatever parse returns.
            value = parser.parse(null);
        }
        return createDate(parser, type, value);
    }

    /**
     * Receives the possibly replaced type and a value that may be a Long, a Date, a String, null
     * or a generic parse result, so implementations see each of these.
     */
    public abstract Object createDate(JsonParser parser, Type type, Object value);
}
