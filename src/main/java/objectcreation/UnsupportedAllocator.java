package objectcreation;

import reflection.ReflectionSupport;

/** Used when the runtime offers no way to allocate without a constructor. */
public final class UnsupportedAllocator extends ReflectionSupport {
    @Override
    public Object allocate(Class<?> c) {
        throw new UnsupportedOperationException("Cannot allocate " + c);
    }
}
