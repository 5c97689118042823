package reflection;

/** Makes an instance of a class without calling its constructor. */
public abstract class InstanceAllocator {
    public abstract Object allocate(Class<?> c) throws Exception;

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
