// Stands in for Compose UI's focus helpers under their R8 names.
package androidx.compose.ui.focus;

import focus.FocusDestination;

public final class a_2 {
    private a_2() {
    }

    /** requestFocus(target): the target takes the focus. */
    public static boolean y(FocusDestination target) {
        target.focused = true;
        return true;
    }
}
