// Stands in for Compose UI's draw modifiers under their R8 names.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.drawBehind(onDraw): nothing is drawn by the stand-in, so the modifier is unchanged. */
    public static Modifier c(Modifier modifier, Function1 onDraw) {
        return modifier;
    }
}
