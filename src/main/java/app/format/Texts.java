package app.format;

/** The end of a data class's toString: the last value and the closing text. */
public final class Texts {
    private Texts() {
    }

    public static String finish(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
