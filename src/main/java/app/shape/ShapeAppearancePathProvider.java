/*
 * Builds the outline path for a ShapeAppearanceModel inside given bounds. calculatePath works
 * clockwise from the top-right corner. It first asks each corner treatment for a local ShapePath,
 * and sets up one matrix that places the corner at its bounds point and another that places the
 * following edge at the corner's end. It then walks the four corners and joins each to the next
 * with a straight edge, while edges that cut into a corner are collected in a separate path and
 * unioned in at the end. When a shadow holder is given, copies of each corner's and edge's shadow
 * operations are stored in its ShapeShadowDrawable.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

import app.corner.CornerTreatment;

public final class ShapeAppearancePathProvider {
    public final boolean allowIntersection = true;
    /**
     * Scratch state reused by every calculatePath call, so one provider must not compute two paths
     * at once.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final Path edgePath;
    public final float[] tempPoints;
    public final float[] tempPoints2;
    public final ShapePath tempEdgeShape;
    public final Path tempEdgePath;
    public final Path tempCornerPath;

    public final PointF tempPoint = new PointF();
    public final Path rectPath = new Path();

    public ShapeAppearancePathProvider() {
        this.tempPoints = new float[2];
        this.tempPoints2 = new float[2];
        this.tempEdgeShape = new ShapePath();
        this.edgePath = new Path();
        this.tempEdgePath = new Path();
        this.tempCornerPath = new Path();

        for (int i = 0; i < 4; ++i) {
            this.cornerPaths[i] = new ShapePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }

    }

    /**
     * interpolation is passed to every corner treatment, and path is rewound and then receives the
     * result. shadowCompat may be null, in which case no shadow data is recorded.
     */
    public final void calculatePath(ShapeAppearanceModel appearance, float interpolation, RectF bounds, com.bumptech.glide.ValueHolder shadowCompat, Path path) {
        path.rewind();
        this.edgePath.rewind();
        this.rectPath.rewind();

        // rectPath holds the plain bounds and is used to trim edges that cross into corners.
        this.rectPath.addRect(bounds, Path.Direction.CW);

        CornerSize cornerSize;
        CornerTreatment cornerTreatment;
        int i;

        // Index i maps to the corners clockwise: 0 is top-right, 1 bottom-right, 2 bottom-left and
        // 3 top-left. The same order fixes which size and which bounds point each corner uses.
        for(i = 0; i < 4; ++i) {
            switch(i) {
                case 1:
                    cornerTreatment = appearance.bottomRightCorner;
                    break;
                case 2:
                    cornerTreatment = appearance.bottomLeftCorner;
                    break;
                case 3:
                    cornerTreatment = appearance.topLeftCorner;
                    break;
                default:
                    cornerTreatment = appearance.topRightCorner;
            }

            switch(i) {
                case 1:
                    cornerSize = appearance.bottomRightCornerSize;
                    break;
                case 2:
                    cornerSize = appearance.bottomLeftCornerSize;
                    break;
                case 3:
                    cornerSize = appearance.topLeftCornerSize;
                    break;
                default:
                    cornerSize = appearance.topRightCornerSize;
            }

            ShapePath cornerPath = this.cornerPaths[i];
            cornerTreatment.getCornerPath(
            		interpolation, 
            		cornerSize.getCornerSize(bounds), 
            		cornerPath
            		);
            
            // The rotation is ((i + 1) % 4) * 90 degrees, giving 90 for top-right, 180 for
            // bottom-right, 270 for bottom-left and 0 for top-left. Each local corner path is
            // rotated by this angle and then translated to its bounds point.
            int edgeIndex = (i + 1) % 4;
            float edgeAngle = (float)(edgeIndex * 90);
            this.cornerTransforms[i].reset();
            PointF pointFOfEdge = this.tempPoint;
            switch(i) {
                case 1:
                    pointFOfEdge.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    pointFOfEdge.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    pointFOfEdge.set(bounds.left, bounds.top);
                    break;
                default:
                    pointFOfEdge.set(bounds.right, bounds.top);
            }

            this.cornerTransforms[i].setTranslate(pointFOfEdge.x, pointFOfEdge.y);
            this.cornerTransforms[i].preRotate(edgeAngle);
            ShapePath corner = this.cornerPaths[i];
            this.tempPoints[0] = corner.endX;
            this.tempPoints[1] = corner.endY;
            this.cornerTransforms[i].mapPoints(this.tempPoints);
            // The edge matrix starts at the mapped end of the corner path and shares its rotation,
            // so an edge drawn along local x leaves that corner in the clockwise direction.
            this.edgeTransforms[i].reset();
            this.edgeTransforms[i].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.edgeTransforms[i].preRotate(edgeAngle);
        }

        for(i = 0; i < 4; ++i) {
            ShapePath cornerPath = this.cornerPaths[i];
            this.tempPoints[0] = cornerPath.startX;
            this.tempPoints[1] = cornerPath.startY;
            this.cornerTransforms[i].mapPoints(this.tempPoints);
            // The start of the first corner opens the path, and every later corner is joined to
            // the end of the previous edge with a straight line.
            if (i == 0) {
                path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            } else {
                path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }

            this.cornerPaths[i].applyToPath(this.cornerTransforms[i], path);
            if (shadowCompat != null) {
                ShapePath shadowCorner = this.cornerPaths[i];
                Matrix matrix = this.cornerTransforms[i];
                ShapeShadowDrawable drawable = (ShapeShadowDrawable) shadowCompat.value;
                BitSet flags = drawable.shadowOperationFlags;
                // Bits 0 to 3 track corners and bits 4 to 7 track edges, and each one computed
                // here is cleared.
                flags.set(i, false);
                shadowCorner.addConnectingShadow(shadowCorner.endShadowAngle);
                // The matrix and the operation list are copied because cornerPaths and their
                // transforms are overwritten on the next call.
                Matrix transform = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(shadowCorner.shadowOperations);
                ShapePathGroup group = new ShapePathGroup(operations, transform);
                drawable.cornerShadowOperations[i] = group;
            }
            // Edge i runs from corner i to corner (i + 1) % 4, so edge 3 joins top-left to
            // top-right along the top.
            int edgeIndex = (i + 1) % 4;
            ShapePath startCorner = this.cornerPaths[i];
            this.tempPoints[0] = startCorner.endX;
            this.tempPoints[1] = startCorner.endY;
            this.cornerTransforms[i].mapPoints(this.tempPoints);
            ShapePath nextCorner = this.cornerPaths[edgeIndex];
            this.tempPoints2[0] = nextCorner.startX;
            this.tempPoints2[1] = nextCorner.startY;
            this.cornerTransforms[edgeIndex].mapPoints(this.tempPoints2);

            float edgeLength =
                (float)Math.hypot(
                	(double)(this.tempPoints[0] - this.tempPoints2[0]),
                    (double)(this.tempPoints[1] - this.tempPoints2[1])
                );
            // The length is shortened by 0.001 and clamped at 0. Example: if corner i ends 100
            // units from where corner i + 1 starts, the edge is 99.999 long.
            edgeLength = Math.max(edgeLength - 0.001F, 0.0F);
            ShapePath cornerTwo = this.cornerPaths[i];
            this.tempPoints[0] = cornerTwo.endX;
            this.tempPoints[1] = cornerTwo.endY;
            this.cornerTransforms[i].mapPoints(this.tempPoints);
            // the distance to the bounds' center is computed but not used
            if (i != 1 && i != 3) {
                Math.abs(bounds.centerY() - this.tempPoints[1]);
            } else {
                Math.abs(bounds.centerX() - this.tempPoints[0]);
            }

            this.tempEdgeShape.reset(0.0F, 270.0F, 0.0F);
            // straight edge of the computed length
            this.tempEdgeShape.lineTo(edgeLength, 0.0F);
            this.tempEdgePath.reset();
            this.tempEdgeShape.applyToPath(this.edgeTransforms[i], this.tempEdgePath);
            // An edge that overlaps either adjoining corner is drawn into edgePath instead of
            // path, starting with a moveTo at its mapped start point. Otherwise the edge continues
            // the main path.
            if (this.allowIntersection && (this.hasIntersection(this.tempEdgePath, i) || this.hasIntersection(this.tempEdgePath, edgeIndex))) {
                this.tempEdgePath.op(this.tempEdgePath, this.rectPath, Path.Op.DIFFERENCE);
                this.tempPoints[0] = this.tempEdgeShape.startX;
                this.tempPoints[1] = this.tempEdgeShape.startY;
                this.edgeTransforms[i].mapPoints(this.tempPoints);
                this.edgePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
                this.tempEdgeShape.applyToPath(this.edgeTransforms[i], this.edgePath);
            } else {
                this.tempEdgeShape.applyToPath(this.edgeTransforms[i], path);
            }

            if (shadowCompat != null) {
                Matrix matrix = this.edgeTransforms[i];
                ShapeShadowDrawable drawable = (ShapeShadowDrawable) shadowCompat.value;
                drawable.shadowOperationFlags.set(i + 4, false);
                this.tempEdgeShape.addConnectingShadow(this.tempEdgeShape.endShadowAngle);
                Matrix transform = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(this.tempEdgeShape.shadowOperations);
                ShapePathGroup group = new ShapePathGroup(operations, transform);
                drawable.edgeShadowOperations[i] = group;
            }
        }

        // edgePath is unioned only when it is non-empty, which merges any separately drawn edges
        // into the outline.
        path.close();
        this.edgePath.close();
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }

    }

    /**
     * Maps the corner at cornerPosition into place and intersects edgePath with it in place, so
     * the path passed in is overwritten with the overlap. Returns true when the overlap's bounds
     * are non-empty.
     */
    public final boolean hasIntersection(Path edgePath, int cornerPosition) {
        this.tempCornerPath.reset();
        this.cornerPaths[cornerPosition].applyToPath(this.cornerTransforms[cornerPosition], this.tempCornerPath);

        RectF bounds = new RectF();
        edgePath.computeBounds(bounds, true);
        this.tempCornerPath.computeBounds(bounds, true);
        edgePath.op(this.tempCornerPath, Path.Op.INTERSECT);
        edgePath.computeBounds(bounds, true);
        if (!bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F) {
            return true;
        } else {
            return false;
        }
    }

}
