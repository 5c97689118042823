/*
 * Creates instances by invoking a static Method supplied by the caller, passing the class to
 * create and Object.class.
 */
package objectcreation;

import java.lang.reflect.Method;

import reflection.InstanceAllocator;

/** Allocates through ObjectInputStream.newInstance(Class, Class), the older Android hook. */
public final class ObjectInputStreamAllocator extends InstanceAllocator {
    private final Method newInstance;

    public ObjectInputStreamAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object allocate(Class<?> c) throws Exception {
        // The receiver is null because the method is static; reflection failures propagate as
        // exceptions.
        return newInstance.invoke(null, c, Object.class);
    }
}
