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

    private static final String SESSION_ID = java.util.UUID.randomUUID().toString();

    /** The id of this run of the app, for the ad log. */
    public static String l0() {
        return SESSION_ID;
    }

    /** Reports that an ad adapter's request starts (group and index of its slot). */
    public static void h0(Object adapter, int group, int index) {
        android.util.Log.i("AdRequest", adapter + " request, group " + group + ", index " + index);
    }

    /** Reports the result of an ad adapter's request: its state (4 = held back by the caps) and the time taken. */
    public static void i0(Object adapter, int group, int index, int status, long elapsedMs) {
        android.util.Log.i("AdRequest", adapter + " result " + status + " after " + elapsedMs + " ms, group " + group + ", index " + index);
    }
}
