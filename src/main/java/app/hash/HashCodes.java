package app.hash;

/** One step of a data class's hashCode: (acc + hash(value)) * mult. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }
}
