package motion;

/**
 * Ordinals of enums that the compiler stored as ints: the stored value is the ordinal plus one.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
