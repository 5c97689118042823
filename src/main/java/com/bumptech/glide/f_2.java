package com.bumptech.glide;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** An R8-merged holder of static helpers (packed sizes and semantics). */
public final class f_2 {
    private f_2() {
    }

    /** Size(width, height), packed as two floats. */
    public static long k(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** IntSize(width, height), packed. */
    public static long f(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** ceilToIntPx. */
    public static int C(float value) {
        return (int) Math.ceil(value);
    }

    /** Modifier.semantics(mergeDescendants, properties): the stand-in keeps no semantics tree. */
    public static Modifier A0(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }
}
