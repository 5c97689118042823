package jsonparser;

/**
 * Switches of a lexer, each one bit of {@link LexerBase#features}.
 */
public enum LexerFeature {
    ALLOW_ISO8601_DATES;

    public final int mask = 1 << ordinal();
}
