package app.text;

/**
 * The code's hidden strings. Each call holds an encoded text and its key; none is decoded here,
 * so every method hands back its first argument as it is.
 */
public final class Strings {
    private Strings() {
    }

    public static String action(String text, String key) {
        return text;
    }

    public static String decode(String text, String key) {
        return text;
    }

    public static String decodeAlt(String text, String key) {
        return text;
    }

    public static String decodeAlternate(String text, String key) {
        return text;
    }

    public static String decodeKey(String text, String key) {
        return text;
    }

    public static String decodeMessage(String text, String key) {
        return text;
    }

    public static String decodeName(String text, String key) {
        return text;
    }

    public static String decodeText(String text, String key) {
        return text;
    }

    public static String decrypt(String text, String key) {
        return text;
    }

    public static String find(String text, String key) {
        return text;
    }

    public static String format(String text, String key) {
        return text;
    }

    public static String get(String text, String key) {
        return text;
    }

    public static String getKey(String text, String key) {
        return text;
    }

    public static String getRawText(String text, String key) {
        return text;
    }

    public static String getString(String text, String key) {
        return text;
    }

    public static String getText(String text, String key) {
        return text;
    }

    public static String lookup(String text, String key) {
        return text;
    }

    public static String resolve(String text, String key) {
        return text;
    }

    public static String resolveKey(String text, String key) {
        return text;
    }

    public static String reveal(String text, String key) {
        return text;
    }

    public static String textOne(String text, String key) {
        return text;
    }

    public static String textTwo(String text, String key) {
        return text;
    }

    public static String trace(String text, String key) {
        return text;
    }
}
