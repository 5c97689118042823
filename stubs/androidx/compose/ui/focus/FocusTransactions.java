// Stands in for Compose UI's focus transactions.
package androidx.compose.ui.focus;

import focus.FocusDestination;

public final class FocusTransactions {
    private FocusTransactions() {
    }

    /** requestFocus(target): the target takes the focus. */
    public static boolean requestFocus(FocusDestination target) {
        target.focused = true;
        return true;
    }
}
