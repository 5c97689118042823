package app.hash;

/** One step of a data class's hashCode: (acc + hash(value)) * mult. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }
}
