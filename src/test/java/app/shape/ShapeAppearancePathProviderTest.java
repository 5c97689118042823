/*
 * Checks that the path provider traces a 100x100 shape with 10 px corners, three round and the top
 * right cut. The provider hands its per-corner and per-edge shadow operations to the drawable held
 * by the listener. The path is turned into a region so that points can be probed inside and
 * outside the corners.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ShapeAppearancePathProviderTest {
    @Test
    public void pathRunsRoundAndCutCornersAndTellsTheListener() {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
        // Absolute 10 px on all four corners. Only the top right is switched to a cut; the others
        // keep the default round treatment.
        builder.topLeftCornerSize = builder.topRightCornerSize = builder.bottomRightCornerSize = builder.bottomLeftCornerSize = new AbsoluteCornerSize(10);
        builder.topRightCorner = new CutCornerTreatment();
        RectF bounds = new RectF(0, 0, 100, 100);
        ShapeShadowDrawable drawable = new ShapeShadowDrawable();
        // Bits 0 to 7 are preset so that the later isEmpty check shows the provider cleared them.
        drawable.shadowOperationFlags.set(0, 8);
        com.bumptech.glide.ValueHolder listener = new com.bumptech.glide.ValueHolder();
        listener.value = drawable;
        Path path = new Path();

        new ShapeAppearancePathProvider().calculatePath(new ShapeAppearanceModel(builder), 1f, bounds, listener, path);

        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        Rect rounded = new Rect();
        pathBounds.round(rounded);
        // The rounded bounds are the full square, since the corners only remove area inside it.
        assertEquals(new Rect(0, 0, 100, 100), rounded);
        Region region = new Region();
        region.setPath(path, new Region(0, 0, 100, 100));
        assertTrue(region.contains(50, 50));
        // (4,4) is about 8.5 from the arc centre (10,10), inside the 10 px radius. (1,1) is about
        // 12.7 away, outside it.
        assertTrue(region.contains(4, 4));   // inside the round top-left corner
        assertFalse(region.contains(1, 1));
        // The cut runs from (90,0) to (100,10), along y = x − 90. At x = 95 the edge is at y = 5,
        // so (95,4) lies in the removed triangle.
        assertFalse(region.contains(95, 4)); // cut off at the top right
        // (95,95) is about 7.1 from the bottom-right arc centre (90,90), inside the round corner.
        assertTrue(region.contains(95, 95));

        // The preset flags are gone, and each of the four corner and edge operations holds at
        // least one path.
        assertTrue(drawable.shadowOperationFlags.isEmpty());
        for (int i = 0; i < 4; i++) {
            assertFalse(((ShapePathGroup) drawable.cornerShadowOperations[i]).shapePaths.isEmpty());
            assertFalse(((ShapePathGroup) drawable.edgeShadowOperations[i]).shapePaths.isEmpty());
        }
    }
}
