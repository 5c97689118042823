/*
 * Checks how a shape appearance model gets its corners, and when a shape counts as a circle.
 * Corners come from a base appearance style with an overlay style laid over it. The model is built
 * from a builder, either filled from attributes or set field by field. Corner sizes are then
 * resolved against given bounds.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.wallpaper.hd4k.desktop.kksl.walls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShapeAppearanceModelTest {
    /**
     * Bounds 100 wide and 40 tall, against which each corner size is resolved.
     */
    private static final RectF BOUNDS = new RectF(0, 0, 100, 40);

    @Test
    public void cornersComeFromAppearanceAndOverlay() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.Cut")
                .addAttribute(R.attr.shapeAppearanceOverlay, "@style/ShapeAppearanceOverlay.RoundTopLeft")
                .build();
        // The overlay changes only the top-left corner, to a round one measuring 20 px in these
        // bounds. The other three keep the base style's cut corners.
        ShapeAppearanceModel model = new ShapeAppearanceModel(ShapeAppearanceModel.builderFromAttributes(context, attrs, 0, 0));

        assertTrue(model.topLeftCorner instanceof RoundedCornerTreatment);
        assertEquals(20f, model.topLeftCornerSize.getCornerSize(BOUNDS), 0f);
        // 8 dp in pixels at the current density; the 0.5 px tolerance covers rounding.
        float px = 8 * context.getResources().getDisplayMetrics().density;
        for (CornerSize size : new CornerSize[] {model.topRightCornerSize, model.bottomRightCornerSize, model.bottomLeftCornerSize}) {
            assertEquals(px, size.getCornerSize(BOUNDS), 0.5f);
        }
        assertTrue(model.topRightCorner instanceof CutCornerTreatment);
        assertTrue(model.bottomRightCorner instanceof CutCornerTreatment);
        assertTrue(model.bottomLeftCorner instanceof CutCornerTreatment);
    }

    @Test
    public void onlyHalfSideRoundCornersMakeACircle() {
        RectF square = new RectF(0, 0, 60, 60);
        ShapeAppearanceBuilder round = new ShapeAppearanceBuilder();
        // Relative size 0.5 on every corner of a 60x60 square gives 30 on each, half the side.
        // With the default treatments, that makes a circle.
        round.topLeftCornerSize = round.topRightCornerSize = round.bottomRightCornerSize = round.bottomLeftCornerSize = new RelativeCornerSize(0.5f);
        assertTrue(new ShapeAppearanceModel(round).isCircle(square));

        // A default model is not a circle.
        assertFalse(new ShapeAppearanceModel().isCircle(square));
        // One cut corner is enough to break the circle, even with half-side sizes.
        round.bottomLeftCorner = new CutCornerTreatment();
        assertFalse(new ShapeAppearanceModel(round).isCircle(square));
    }
}
