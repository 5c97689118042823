/*
 * Reads a JSON string into tokens on demand. advance skips whitespace, reads one token at pos, and
 * sets token together with numberText or stringVal. The parser must read those fields before the
 * next advance overwrites them. pos only moves forward, and close jumps it to the end. scanIsoDate
 * does not use pos; it reads the whole text, using the timeZone and locale from LexerBase.
 */
package jsonparser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;
import java.util.Calendar;

import json.JsonParseException;

/**
 * Lexer over a JSON text held in a string.
 */
public class JsonScanner extends LexerBase {
    private final String text;
    /**
     * Index of the next unread character.
     */
    private int pos;
    private String stringVal;
    /**
     * Package-private so that JsonParser can read it. It holds the raw sign, digits, point and
     * exponent of the last number.
     */
    String numberText;
    public Calendar calendar;

    public JsonScanner(String text) {
        this.text = text;
    }

    public String stringValue() {
        return stringVal;
    }

    @Override
    public long longValue() {
        // Long.parseLong throws NumberFormatException if the text has a point or exponent, or does
        // not fit in a long.
        return Long.parseLong(numberText);
    }

    @Override
    public void nextToken(int expect) {
        // expect is ignored, so this reads the next token just as advance does.
        advance();
    }

    @Override
    public void nextTokenWithColon() {
        skipWhitespace();
        // For example, "\"a\" 1" throws here because '1' comes where ':' is required.
        if (pos >= text.length() || text.charAt(pos) != ':') {
            throw new JsonParseException("expect ':', " + info());
        }
        pos++;
        advance();
    }

    @Override
    public void advance() {
        skipWhitespace();
        if (pos >= text.length()) {
            // Once pos is at the end, each later call sets 20 again.
            token = 20;
            return;
        }
        char c = text.charAt(pos);
        switch (c) {
            case '{': token = 12; pos++; return;
            case '}': token = 13; pos++; return;
            case '[': token = 14; pos++; return;
            case ']': token = 15; pos++; return;
            case ',': token = 16; pos++; return;
            case ':': token = 17; pos++; return;
            case '"': scanString(); return;
            // The whole word must match, so "nul" throws. For "truex", true is read and the next
            // advance throws on 'x'.
            case 't': scanWord("true", 6); return;
            case 'f': scanWord("false", 7); return;
            case 'n': scanWord("null", 8); return;
            default:
                // A number may start only with '-' or a digit, so a leading '+' or '.' throws.
                if (c == '-' || (c >= '0' && c <= '9')) {
                    scanNumber();
                    return;
                }
                throw new JsonParseException("illegal character '" + c + "', " + info());
        }
    }

    @Override
    public String info() {
        return "pos " + pos + ", json : " + text;
    }

    /**
     * Reads the whole text as an ISO-8601 date, date-time or date-time with offset, into
     * {@link #calendar}; a time without offset is taken in the lexer's time zone. Without
     * {@code strict}, blanks around the date are allowed.
     */
    public boolean scanIsoDate(boolean strict) {
        String value = strict ? text : text.trim();
        // A ten-character date followed by a space and a time gets 'T' in place of the space,
        // which is the form ISO_DATE_TIME expects.
        if (value.length() > 10 && value.charAt(10) == ' ') {
            value = value.substring(0, 10) + 'T' + value.substring(11);
        }
        long millis;
        try {
            // Exactly ten characters means a date only; it becomes the start of that day in
            // timeZone.
            if (value.length() == 10) {
                millis = LocalDate.parse(value).atStartOfDay(timeZone.toZoneId()).toInstant().toEpochMilli();
            } else {
                // parseBest tries OffsetDateTime first. If the text has no offset, it falls back
                // to LocalDateTime, which is then placed in timeZone.
                TemporalAccessor parsed = DateTimeFormatter.ISO_DATE_TIME.parseBest(value, OffsetDateTime::from, LocalDateTime::from);
                millis = parsed instanceof OffsetDateTime
                        ? ((OffsetDateTime) parsed).toInstant().toEpochMilli()
                        : ((LocalDateTime) parsed).atZone(timeZone.toZoneId()).toInstant().toEpochMilli();
            }
        } catch (DateTimeParseException e) {
            // On failure, calendar keeps its previous value.
            return false;
        }
        calendar = Calendar.getInstance(timeZone, locale);
        calendar.setTimeInMillis(millis);
        return true;
    }

    public void close() {
        // After close, any later advance also gives 20, because pos is already at the end.
        token = 20;
        pos = text.length();
    }

    private void skipWhitespace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private void scanWord(String word, int wordToken) {
        if (!text.startsWith(word, pos)) {
            throw new JsonParseException("expect " + word + ", " + info());
        }
        pos += word.length();
        token = wordToken;
    }

    private void scanNumber() {
        int start = pos;
        boolean decimal = false;
        if (text.charAt(pos) == '-') {
            pos++;
        }
        while (pos < text.length()) {
            char c = text.charAt(pos);
            // '.', 'e' and 'E' mark a decimal. A sign counts only after such a mark, so "1e-5" is
            // read whole as token 3, while in "1-2" the number stops at "1".
            if (c == '.' || c == 'e' || c == 'E' || ((c == '+' || c == '-') && decimal)) {
                decimal = true;
            } else if (c < '0' || c > '9') {
                break;
            }
            pos++;
        }
        // The text includes a leading minus sign if there is one.
        numberText = text.substring(start, pos);
        token = decimal ? 3 : 2;
    }

    private void scanString() {
        StringBuilder out = new StringBuilder();
        // Skips the opening quote.
        pos++;
        while (true) {
            if (pos >= text.length()) {
                throw new JsonParseException("unclosed string, " + info());
            }
            char c = text.charAt(pos++);
            if (c == '"') {
                break;
            }
            if (c != '\\') {
                out.append(c);
                continue;
            }
            if (pos >= text.length()) {
                throw new JsonParseException("unclosed string, " + info());
            }
            char escaped = text.charAt(pos++);
            switch (escaped) {
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'u':
                    if (pos + 4 > text.length()) {
                        throw new JsonParseException("bad escape, " + info());
                    }
                    out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    pos += 4;
                    break;
                // Any other escaped character is added as it is, which covers \", \\ and \/.
                default: out.append(escaped);
            }
        }
        stringVal = out.toString();
        token = 4;
    }
}
