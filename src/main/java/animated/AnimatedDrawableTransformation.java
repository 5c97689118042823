package animated;

import imageload.ImageTransformation;

/**
 * Applies a bitmap transformation to each frame of an {@link AnimatedDrawable}; equal when the
 * wrapped transformations are.
 */
public final class AnimatedDrawableTransformation implements ImageTransformation {
    public final ImageTransformation wrapped;

    public AnimatedDrawableTransformation(ImageTransformation wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnimatedDrawableTransformation
                && wrapped.equals(((AnimatedDrawableTransformation) o).wrapped);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
