// Stands in for Compose UI's draw modifiers.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    /** Modifier.drawBehind(onDraw): nothing is drawn by the stand-in, so the modifier is unchanged. */
    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return modifier;
    }
}
