/*
 * Wraps another image transformation and takes its identity from it: isRequired takes no part in
 * equality or hashing, so two wrappers that differ only in that flag are equal.
 */
package bitmap;

import imageload.ImageTransformation;

/**
 * Applies a bitmap transformation to a drawable; equal when the wrapped transformations are.
 */
public final class DrawableTransformation implements ImageTransformation {
    public final ImageTransformation wrapped;
    public final boolean isRequired;

    public DrawableTransformation(ImageTransformation wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DrawableTransformation && wrapped.equals(((DrawableTransformation) o).wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
