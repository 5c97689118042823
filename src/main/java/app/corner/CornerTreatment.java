package app.corner;

import app.shape.ShapePath;

// The shape of one corner, drawn in the corner's own frame: from the start of the
// left edge at (0, size) towards the top edge.
public abstract class CornerTreatment {
    public abstract void getCornerPath(float interpolation, float size, ShapePath shapePath);
}
