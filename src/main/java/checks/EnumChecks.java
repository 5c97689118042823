package checks;

/**
 * Checks for enums that the compiler stored as ints, where 0 stands for null.
 */
public final class EnumChecks {
    private EnumChecks() {
    }

    public static void checkEnumNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
