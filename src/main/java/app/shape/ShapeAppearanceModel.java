/*
 * Describes a rectangle's shape as four corner treatments, four corner sizes and four edge
 * treatments, all final once built. The no-arg constructor gives rounded corners of size 0 and
 * default edges, and the builder constructor copies every part from a ShapeAppearanceBuilder. The
 * static factories read theme attributes into a builder, and cornerSizeOf turns each attribute
 * into an absolute or relative size. isCircle checks whether the shape forms a circle within given
 * bounds.
 */
package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

import app.corner.CornerTreatment;

public final class ShapeAppearanceModel {
    public final CornerTreatment bottomLeftCorner;
    public final CornerSize bottomLeftCornerSize;
    public final CornerTreatment bottomRightCorner;
    public final CornerSize bottomRightCornerSize;
    public final EdgeTreatment bottomEdge;
    public final EdgeTreatment leftEdge;
    public final EdgeTreatment rightEdge;
    public final CornerTreatment topLeftCorner;
    public final CornerSize topLeftCornerSize;
    public final CornerTreatment topRightCorner;
    public final CornerSize topRightCornerSize;
    public final EdgeTreatment topEdge;

    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();

        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);

        this.leftEdge = com.bumptech.glide.RuntimeHelpers.createDefaultEdgeTreatment();
        this.topEdge = com.bumptech.glide.RuntimeHelpers.createDefaultEdgeTreatment();
        this.rightEdge = com.bumptech.glide.RuntimeHelpers.createDefaultEdgeTreatment();
        this.bottomEdge = com.bumptech.glide.RuntimeHelpers.createDefaultEdgeTreatment();
    }

    /**
     * Copies references only, so the model shares its treatment and size objects with the builder,
     * but reassigning builder fields afterwards does not change this model.
     */
    public ShapeAppearanceModel(ShapeAppearanceBuilder builder) {
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.bottomRightCorner = builder.bottomRightCorner;

        this.topLeftCornerSize = builder.topLeftCornerSize;
        this.topRightCornerSize = builder.topRightCornerSize;
        this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
        this.bottomRightCornerSize = builder.bottomRightCornerSize;

        this.leftEdge = builder.leftEdge;
        this.topEdge = builder.topEdge;
        this.rightEdge = builder.rightEdge;
        this.bottomEdge = builder.bottomEdge;
    }

    public static ShapeAppearanceBuilder builderFromStyles(Context context, int themeRes, int appearanceRes, AbsoluteCornerSize defaultCornerSize) {
        // The appearance style is layered over the caller's theme, and a non-zero overlay style is
        // layered over that, so overlay values take precedence over the base style.
        ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeRes);
        if (appearanceRes != 0) {
            wrappedContext = new ContextThemeWrapper(wrappedContext, appearanceRes);
        }
        // The finally block recycles the array even if reading an attribute throws.
        TypedArray a = wrappedContext.obtainStyledAttributes(R.styleable.w);
        try {
            // Index 0 gives the corner family for all corners, and indices 3, 4, 2 and 1 override
            // it for the top-left, top-right, bottom-right and bottom-left corners.
            int defaultCornerFamily = a.getInt(0, 0);
            int topLeftCornerFamily = a.getInt(3, defaultCornerFamily);
            int topRightCornerFamily = a.getInt(4, defaultCornerFamily);
            int bottomRightCornerFamily = a.getInt(2, defaultCornerFamily);
            int bottomLeftCornerFamily = a.getInt(1, defaultCornerFamily);

            // Sizes fall back in two steps: the per-corner index, else index 5, else
            // defaultCornerSize. For example, index 5 set to 8dp with index 8 unset gives the
            // top-left corner 8dp in pixels, while index 6 set to 50% gives the bottom-left corner
            // a relative size of 0.5.
            CornerSize allCorners = cornerSizeOf(a, 5, defaultCornerSize);
            CornerSize tlSize = cornerSizeOf(a, 8, allCorners);
            CornerSize trSize = cornerSizeOf(a, 9, allCorners);
            CornerSize brSize = cornerSizeOf(a, 7, allCorners);
            CornerSize blSize = cornerSizeOf(a, 6, allCorners);

            ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();

            ShapeAppearanceBuilder.checkTreatment(builder.topLeftCorner = com.bumptech.glide.RuntimeHelpers.createCornerTreatment(topLeftCornerFamily));
            builder.topLeftCornerSize = tlSize;
            ShapeAppearanceBuilder.checkTreatment(builder.topRightCorner = com.bumptech.glide.RuntimeHelpers.createCornerTreatment(topRightCornerFamily));
            builder.topRightCornerSize = trSize;
            ShapeAppearanceBuilder.checkTreatment(builder.bottomRightCorner = com.bumptech.glide.RuntimeHelpers.createCornerTreatment(bottomRightCornerFamily));
            builder.bottomRightCornerSize = brSize;
            ShapeAppearanceBuilder.checkTreatment(builder.bottomLeftCorner = com.bumptech.glide.RuntimeHelpers.createCornerTreatment(bottomLeftCornerFamily));
            builder.bottomLeftCornerSize = blSize;

            return builder;
        } finally {
            a.recycle();
        }
    }

    public static ShapeAppearanceBuilder builderFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Corner size attributes that are absent resolve to 0 pixels.
        AbsoluteCornerSize defaultCornerSize = new AbsoluteCornerSize(0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.q, defStyleAttr, defStyleRes);
        // Missing attributes read as 0, and an overlay id of 0 makes builderFromStyles skip the
        // overlay.
        int shapeAppearance = a.getResourceId(0, 0);
        int shapeAppearanceOverlay = a.getResourceId(1, 0);
        // Recycled before the style lookup, which obtains its own TypedArray.
        a.recycle();
        return builderFromStyles(context, shapeAppearance, shapeAppearanceOverlay, defaultCornerSize);
    }

    /**
     * Returns defaultValue when the attribute is absent or is neither a dimension nor a fraction,
     * such as a plain integer or a color.
     */
    public static CornerSize cornerSizeOf(TypedArray a, int index, CornerSize defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return defaultValue;
        } else {
            int type = value.type;
            if (type == 5) { // TypedValue.TYPE_DIMENSION
                // Dimensions are converted to whole pixels using the display metrics, so 4dp at
                // density 2 becomes 8.
                return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
            } else if (type == 6) { // TypedValue.TYPE_FRACTION
                // Fractions are read against a base and parent base of 1, so both 25% and 25%p
                // become 0.25.
                return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
            } else {
                return defaultValue;
            }
        }
    }

    /**
     * True only when every edge is exactly EdgeTreatment (subclasses fail), all four corners are
     * rounded, all sizes resolve equal for these bounds, and twice that size equals the shorter
     * side. Example: bounds of 100 by 60 with every size 30 give 60 == 60, which is true; a size
     * of 29.9 gives false, since the float comparison is exact.
     */
    public final boolean isCircle(RectF bounds) {
        Class<?> cls = EdgeTreatment.class;
        boolean allEdges = this.bottomEdge.getClass().equals(cls) 
                        && this.topEdge.getClass().equals(cls) 
                        && this.leftEdge.getClass().equals(cls) 
                        && this.rightEdge.getClass().equals(cls);
        
        float topLeftA = this.topLeftCornerSize.getCornerSize(bounds);
        boolean allSizesEqual = this.topRightCornerSize.getCornerSize(bounds) == topLeftA 
                             && this.bottomLeftCornerSize.getCornerSize(bounds) == topLeftA
                             && this.bottomRightCornerSize.getCornerSize(bounds) == topLeftA;
        
        boolean hasRoundedCorners = this.topLeftCorner instanceof RoundedCornerTreatment 
                                 && this.topRightCorner instanceof RoundedCornerTreatment 
                                 && this.bottomLeftCorner instanceof RoundedCornerTreatment 
                                 && this.bottomRightCorner instanceof RoundedCornerTreatment;

        return allEdges && allSizesEqual && hasRoundedCorners && topLeftA * 2 == Math.min(bounds.width(), bounds.height());
    }
}
