package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import app.shadow.ShadowRenderer;

// One piece of a shape's outline whose shadow can be drawn.
public abstract class ShapePathOperation {
    public abstract void draw(Matrix transform, ShadowRenderer shadowRenderer, int elevation, Canvas canvas);
}
