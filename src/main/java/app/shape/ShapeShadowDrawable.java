package app.shape;

import java.util.BitSet;

// The shadow operations of a shape's four corners and four edges, and for each of the
// eight a flag telling that it has no shadow operation of its own.
public class ShapeShadowDrawable {
    public final BitSet shadowOperationFlags = new BitSet(8);
    public final ShapePathOperation[] cornerShadowOperations = new ShapePathOperation[4];
    public final ShapePathOperation[] edgeShadowOperations = new ShapePathOperation[4];
}
