// Stands in for Compose UI's graphics helpers: graphicsLayer and the Color functions.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

public final class Graphics {
    private Graphics() {
    }

    /** Modifier.graphicsLayer(scaleX, scaleY, alpha, ..., clip, defaults): drawing only, so unchanged. */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, Object shape, boolean clip, int defaults) {
        return modifier;
    }

    /** Color(argb): kept as its packed ARGB, as the Color stand-in keeps it. */
    public static long color(long argb) {
        return argb & 0xffffffffL;
    }

    /** Color(x, y, z, alpha, colorSpace), packed: three half floats, alpha in 10 bits, the space's id. */
    public static long color(float x, float y, float z, float alpha, colorspace.ColorSpace space) {
        long a = (long) (Math.max(0f, Math.min(alpha, 1f)) * 1023f + 0.5f);
        return ((android.util.Half.toHalf(x) & 0xffffL) << 48) | ((android.util.Half.toHalf(y) & 0xffffL) << 32)
                | ((android.util.Half.toHalf(z) & 0xffffL) << 16) | (a << 6) | (space.id & 0x3f);
    }
}
