package objectcreation;

import reflection.InstanceAllocator;

/** Used when the runtime offers no way to allocate without a constructor. */
public final class UnsupportedAllocator extends InstanceAllocator {
    @Override
    public Object allocate(Class<?> c) {
        throw new UnsupportedOperationException("Cannot allocate " + c);
    }
}
