/*
 * Allocates an instance of a class by reflectively invoking the given allocateInstance method on
 * the given receiver, so no constructor of that class runs.
 */
package objectcreation;

import java.lang.reflect.Method;

import reflection.InstanceAllocator;

/** Allocates through sun.misc.Unsafe.allocateInstance. */
public final class UnsafeAllocator extends InstanceAllocator {
    private final Method allocateInstance;
    private final Object unsafe;

    public UnsafeAllocator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public Object allocate(Class<?> c) throws Exception {
        // Method.invoke wraps anything the target throws in an InvocationTargetException, and
        // allocate passes that on to its caller.
        return allocateInstance.invoke(unsafe, c);
    }
}
