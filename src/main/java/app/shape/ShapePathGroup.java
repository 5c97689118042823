/*
 * A shadow operation that draws a stored list of operations, each one with the group's own copied
 * transform rather than the transform passed to draw. Every element must be a ShapePathOperation,
 * or the loop throws ClassCastException.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

import app.shadow.ShadowRenderer;

public final class ShapePathGroup extends ShapePathOperation {
    public final List shapePaths;
    public final Matrix transform;

    public ShapePathGroup(ArrayList shapePaths, Matrix transform) {
        this.shapePaths = shapePaths;
        this.transform = transform;
    }

    @Override
    public final void draw(Matrix transform, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
        for (ShapePathOperation shapePath : (List<ShapePathOperation>) shapePaths) {
            shapePath.draw(this.transform, shadowRenderer, i, canvas);
        }
    }

}
