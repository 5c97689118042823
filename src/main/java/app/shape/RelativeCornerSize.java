package app.shape;

import android.graphics.RectF;

// A corner size as a fraction of the bounds' shorter side.
public final class RelativeCornerSize implements CornerSize {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return this.percent * Math.min(bounds.width(), bounds.height());
    }
}
