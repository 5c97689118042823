package jsonutil;

import java.math.BigDecimal;
import java.sql.Timestamp;

import json.JsonParseException;

/**
 * Conversions of parsed JSON values.
 */
public final class TypeCasts {
    private TypeCasts() {
    }

    /** A parsed value as a {@link Timestamp}: from millis, or from text in JDBC timestamp form or millis. */
    public static Object castToTimestamp(Object value) {
        if (value == null || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof Number) {
            return new Timestamp(((Number) value).longValue());
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return text.chars().allMatch(Character::isDigit) ? new Timestamp(Long.parseLong(text)) : Timestamp.valueOf(text);
        } catch (IllegalArgumentException e) {
            throw new JsonParseException("can not cast to Timestamp, value : " + text);
        }
    }

    /** The decimal as a long: truncated for ordinary scales, exact for extreme ones. */
    public static long toLong(BigDecimal value) {
        int scale = value.scale();
        return scale >= -100 && scale <= 100 ? value.longValue() : value.longValueExact();
    }
}
