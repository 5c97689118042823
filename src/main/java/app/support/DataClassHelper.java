package app.support;

/** Pieces of a data class's hash code and text. */
public final class DataClassHelper {

    public static int addLongHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String appendAndClose(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
