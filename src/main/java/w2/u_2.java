package w2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

/** An R8-merged holder: equality of compiled Kotlin, and a composable whose content is not in the sources. */
public final class u_2 {
    private u_2() {
    }

    public static boolean p(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Composer composer, int changed) {
        throw new UnsupportedOperationException("composable not in the sources");
    }
}
