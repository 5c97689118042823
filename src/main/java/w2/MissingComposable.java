package w2;

import androidx.compose.runtime.Composer;

/** A composable whose content is not in the sources. */
public final class MissingComposable {
    private MissingComposable() {
    }

    public static void Content(Composer composer, int changed) {
        throw new UnsupportedOperationException("composable not in the sources");
    }
}
