// Stands in for Compose UI's layout helpers under their R8 names.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import display.DisplayHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import nodes.NodeOps;
import runtime.NodeUpdater;

public final class a_2 {
    private a_2() {
    }

    /** materializerOf(modifier): sets the materialized modifier on the node being set up. */
    public static Function3<NodeUpdater, Object, Object, Unit> j(Modifier modifier) {
        return (updater, composer, changed) -> {
            com.bumptech.glide.RuntimeHelpers.updaterSet(updater.composer, DisplayHelper.materialize((androidx.compose.runtime.Composer) composer, modifier), NodeOps.setModifier);
            return Unit.INSTANCE;
        };
    }
}
