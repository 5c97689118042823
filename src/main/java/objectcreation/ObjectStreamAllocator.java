/*
 * Creates instances by invoking a static Method supplied by the caller, passing the class and a
 * constructor id that is fixed at construction.
 */
package objectcreation;

import java.lang.reflect.Method;

import reflection.InstanceAllocator;

/** Allocates through ObjectStreamClass.newInstance(Class, int), Android's serialization hook. */
public final class ObjectStreamAllocator extends InstanceAllocator {
    private final Method newInstance;
    /**
     * Passed unchanged on every call; it comes from whoever builds this object.
     */
    private final int constructorId;

    public ObjectStreamAllocator(Method newInstance, int constructorId) {
        this.newInstance = newInstance;
        this.constructorId = constructorId;
    }

    @Override
    public Object allocate(Class<?> c) throws Exception {
        // invoke boxes the int id to an Integer; the receiver is null because the method is
        // static.
        return newInstance.invoke(null, c, constructorId);
    }
}
