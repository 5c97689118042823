package w2;

import androidx.compose.runtime.Composer;

/** A composable whose content is not in the sources. */
public final class u_2 {
    private u_2() {
    }

    public static void c(Composer composer, int changed) {
        throw new UnsupportedOperationException("composable not in the sources");
    }
}
