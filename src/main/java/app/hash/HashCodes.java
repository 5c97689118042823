package app.hash;

/** One step of a data class's hash code. */
public final class HashCodes {

    public static int addHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
