package text;

/** Starts a string concatenation. */
public final class NameBuilder {
    public static StringBuilder begin(String s) {
        return new StringBuilder(s);
    }
}
