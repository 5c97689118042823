package com.bumptech.glide;

/** An R8-merged holder of static helpers (text line checks and geometry). */
public final class d_2 {
    private d_2() {
    }

    /** validateMinMaxLines: both at least 1, and min not above max. */
    public static void O(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /** Rect(offset, size): both packed as two floats. */
    public static v0.d_2 g(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new v0.d_2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
