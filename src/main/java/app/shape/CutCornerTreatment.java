package app.shape;

import app.corner.CornerTreatment;

// A straight cut from (0, size) to (size, 0).
public class CutCornerTreatment extends CornerTreatment {
    @Override
    public void getCornerPath(float interpolation, float size, ShapePath shapePath) {
        float cut = size * interpolation;
        shapePath.reset(cut, 180.0f, 90.0f);
        shapePath.lineTo(cut, 0.0f);
    }
}
