package app.shape;

import app.corner.CornerTreatment;

// A quarter circle of radius size.
public class RoundedCornerTreatment extends CornerTreatment {
    @Override
    public void getCornerPath(float interpolation, float size, ShapePath shapePath) {
        float radius = size * interpolation;
        shapePath.reset(radius, 180.0f, 90.0f);
        shapePath.addArc(0.0f, 0.0f, 2 * radius, 2 * radius, 180.0f, 90.0f);
    }
}
