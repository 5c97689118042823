package bitmap;

/**
 * Scales a bitmap to fit inside the requested size. All instances are equal.
 */
public final class FitCenter extends BitmapTransformation {
    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenter;
    }

    @Override
    public int hashCode() {
        return FitCenter.class.getName().hashCode();
    }
}
