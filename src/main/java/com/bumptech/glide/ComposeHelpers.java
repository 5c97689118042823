package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdasKt;
import kotlin.jvm.functions.Function0;

/** Static helpers (text line checks, geometry, composable lambdas, remember, pointer change, clickable, Crossfade). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** validateMinMaxLines: both at least 1, and min not above max. */
    public static void validateMinMaxLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /** Rect(offset, size): both packed as two floats. */
    public static v0.Rect rect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new v0.Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** The composable-singletons holder that compiled lambdas name before drawing (nothing to hold here). */
    public static final Object composableSingletons = null;

    /** composableLambdaInstance(key, tracked, block). */
    public static ComposableLambda composableLambdaInstance(int key, Object block, boolean tracked) {
        return ComposableLambdasKt.composableLambdaInstance(key, tracked, block);
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdasKt.composableLambda(composer, key, true, block);
    }

    /** rememberSaveable(inputs, saver, init): the value init made, remembered (nothing is saved across processes here). */
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        return ComposablesKt.remember(inputs, init);
    }

    /** positionChange (positionChangeInternal(ignoreConsumed)): zero once consumed, unless ignored. */
    public static long positionChange(input.PointerInputChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.consumed) {
            return 0L;
        }
        float x = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float y = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Modifier.clickable(onClick): the modifier with the click action added. */
    public static androidx.compose.ui.Modifier clickable(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        return androidx.compose.foundation.ClickableKt.clickable(modifier, true, onClick);
    }

    /** Crossfade(targetState, modifier, animationSpec, content): the target's content, without animation. */
    public static void crossfade(Object target, androidx.compose.ui.Modifier modifier, animation.AnimationSpec spec, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        content.invoke(target, composer, 0);
    }
}
