package jsonparser;

import java.util.Locale;
import java.util.TimeZone;

import json.JsonDefaults;

/**
 * Tokenizer state. Token codes: 2 integer, 3 decimal, 4 string, 6 true, 7 false, 8 null,
 * 12 '{', 13 '}', 14 '[', 15 ']', 16 ',', 17 ':', 20 end of text.
 */
public abstract class LexerBase {
    public int token;
    public Locale locale = JsonDefaults.defaultLocale;
    public TimeZone timeZone = JsonDefaults.defaultTimeZone;
    public int features;

    /** The value of the current integer token. */
    public abstract long longValue();

    /** Reads the next token; {@code expect} names the token the caller expects next. */
    public abstract void nextToken(int expect);

    /** Reads the next token. */
    public abstract void advance();

    /** Skips the ':' that follows the current token and reads the token after it. */
    public abstract void nextTokenWithColon();

    /** Where the lexer stands, for error messages. */
    public abstract String info();

    public boolean isEnabled(LexerFeature feature) {
        return (features & feature.mask) != 0;
    }
}
