package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;

/** Graphics helpers, under their R8 names. */
public final class a_2 {
    private a_2() {
    }

    /** Modifier.graphicsLayer(scaleX, scaleY, alpha, ..., clip, defaults): drawing only, so unchanged. */
    public static Modifier i(Modifier modifier, float scaleX, float scaleY, float alpha, Object shape, boolean clip, int defaults) {
        return modifier;
    }

    /** Color(argb): kept as its packed ARGB, as the Color stand-in keeps it. */
    public static long c(long argb) {
        return argb & 0xffffffffL;
    }
}
