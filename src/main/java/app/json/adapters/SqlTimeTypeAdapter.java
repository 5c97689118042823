/*
 * Reads a java.sql.Time in one of two ways. The first is a short keyed form holding one long. The
 * second takes whatever the parser produces: numbers become epoch milliseconds, and strings are
 * tried as ISO-8601, then with Time.valueOf, then as a millisecond count.
 */
package app.json.adapters;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Time;

import json.JsonParseException;
import jsonparser.JsonParser;
import jsonparser.JsonScanner;
import jsonparser.LexerBase;
import jsonutil.TypeCasts;
import app.text.Strings;

public final class SqlTimeTypeAdapter implements ValueDeserializer {
    public static final SqlTimeTypeAdapter INSTANCE = new SqlTimeTypeAdapter();

    @Override
    public final int fastMatchToken() {
        // Advertises token 2 as the token this adapter expects first.
        return 2;
    }

    @Override
    public final Object read(JsonParser parser, Type type, Object fieldName) {
        LexerBase lexer = parser.lexer;
        // When the current token is 16, the input must be token 4, a colon, a long and token 13,
        // in that order. Each mismatch throws, and the long becomes the Time's milliseconds.
        if (lexer.token == 16) {
            lexer.nextToken(4);
            if (lexer.token != 4) {
                throw new JsonParseException(Strings.decode("", ""));
            }
            lexer.nextTokenWithColon();
            if (lexer.token != 2) {
                throw new JsonParseException(Strings.decode("", ""));
            }
            long millis = lexer.longValue();
            lexer.nextToken(13);
            if (lexer.token != 13) {
                throw new JsonParseException(Strings.decode("", ""));
            }
            lexer.nextToken(16);
            return new Time(millis);
        }
        Object value = parser.parse(null);
        boolean hasNonDigit = false;
        if (value == null) {
            return null;
        }
        if (value instanceof Time) {
            return value;
        }
        // BigDecimal is checked before the general Number case, so it converts through
        // TypeCasts.toLong rather than longValue.
        if (value instanceof BigDecimal) {
            return new Time(TypeCasts.toLong((BigDecimal) value));
        }
        if (value instanceof Number) {
            return new Time(((Number) value).longValue());
        }
        if (!(value instanceof String)) {
            throw new JsonParseException(Strings.decode("", ""));
        }
        String str = (String) value;
        // An empty string gives null rather than an error.
        if (str.length() == 0) {
            return null;
        }
        JsonScanner scanner = new JsonScanner(str);
        if (scanner.scanIsoDate(true)) {
            long timeInMillis = scanner.calendar.getTimeInMillis();
            scanner.close();
            return new Time(timeInMillis);
        }
        // A string with any character outside 0-9, including a leading minus sign, goes to
        // Time.valueOf, which accepts only hh:mm:ss and throws otherwise.
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (charAt < '0' || charAt > '9') {
                hasNonDigit = true;
                break;
            }
        }
        if (hasNonDigit) {
            scanner.close();
            return Time.valueOf(str);
        }
        // Only digits remain, so "3600000" becomes Time(3600000); a digit string beyond the long
        // range makes parseLong throw NumberFormatException.
        long parseLong = Long.parseLong(str);
        scanner.close();
        return new Time(parseLong);
    }
}
