package kotlin.jvm.internal;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** An R8-merged holder of Compose helpers: Modifier.clickable(onClick). */
public final class k_2 {
    private k_2() {
    }

    public static Modifier w(Modifier modifier, Function0 onClick) {
        return ClickableKt.clickable(modifier, true, onClick);
    }

    /** Crossfade(targetState, modifier, animationSpec, content): the target's content, without animation. */
    public static void b(Object target, Modifier modifier, animation.AnimationSpec spec, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        content.invoke(target, composer, 0);
    }

    /** value.sp: a TextUnit (type Sp in the high bits, the float's bits below). */
    public static long M(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
