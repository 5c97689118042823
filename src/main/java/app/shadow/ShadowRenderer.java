package app.shadow;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

// Draws the shadow of a shape's outline where the platform draws none.
public class ShadowRenderer {
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowRenderer() {
        this.shadowPaint.setColor(0x44000000);
        this.shadowPaint.setStyle(Paint.Style.STROKE);
        this.shadowPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void drawShadow(Canvas canvas, Path outline, int elevation) {
        this.shadowPaint.setStrokeWidth(elevation);
        canvas.drawPath(outline, this.shadowPaint);
    }
}
