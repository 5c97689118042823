// Stands in for Compose UI's layout helpers.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import display.DisplayHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import nodes.NodeOps;
import runtime.SkippableUpdater;

public final class Layouts {
    private Layouts() {
    }

    /** materializerOf(modifier): sets the materialized modifier on the node being set up. */
    public static Function3<SkippableUpdater, Object, Object, Unit> materializerOf(Modifier modifier) {
        return (updater, composer, changed) -> {
            com.bumptech.glide.RuntimeHelpers.updaterSet(updater.composer, DisplayHelper.materialize((androidx.compose.runtime.Composer) composer, modifier), NodeOps.setModifier);
            return Unit.INSTANCE;
        };
    }
}
