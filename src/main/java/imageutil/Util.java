/*
 * Null-aware equality and 31-based hash folding; each hash helper multiplies the accumulator by 31
 * and adds the value's hash, which is 0 for null or false, so hashBoolean(2, true) gives 63.
 */
package imageutil;

/**
 * Equality and hash-code helpers.
 */
public final class Util {
    private Util() {
    }

    public static boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hashObject(int accumulator, Object object) {
        return accumulator * 31 + (object == null ? 0 : object.hashCode());
    }

    public static int hashBoolean(int accumulator, boolean value) {
        return accumulator * 31 + (value ? 1 : 0);
    }
}
