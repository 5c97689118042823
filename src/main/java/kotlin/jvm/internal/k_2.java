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
}
