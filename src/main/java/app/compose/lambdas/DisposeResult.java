/*
 * A single disposable-effect result type shared by many effects. The kind given at construction
 * selects how dispose tears down the target: removing a back callback, resetting a motion,
 * releasing pinned lazy items, disposing compositions, dismissing a popup or refreshing a pane.
 * The target is cast to the type that its kind expects, so a mismatched pair throws
 * ClassCastException only when the effect is disposed.
 */
package app.compose.lambdas;

import androidx.compose.ui.platform.DisposeCallback;

import dialogs.DialogLayout;
import dialogs.PopupDialog;

import handles.Holder;
import handles.LazyLayoutPinnableItem;

import java.util.Collection;
import java.util.LinkedHashMap;

import motion.Motion;
import motion.MotionState;

import androidx.compose.ui.node.LayoutNode;

import panes.BasePane;
import panes.Pane;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import subcompose.SlotNode;
import subcompose.LayoutNodeSubcompositionsState;
import subcompose.SubcomposeLayoutState;

public final class DisposeResult implements DisposableEffectResult {
    public final Object target;
    public final int kind;
    public DisposeResult(final Object obj, final int n) {
        this.kind = n;
        this.target = obj;
    }
    @Override public void dispose() {
        switch (kind) {
            case 0: {
                final BackPressedCallback backPressedCallback = (BackPressedCallback)target;
                backPressedCallback.remove();
                return;
            }
            case 1: {
                final Motion motion = (Motion)target;
                // Sets the start time to Long.MIN_VALUE, snaps the current value to the target,
                // zeroes the elapsed time and clears running, which leaves the motion at its end
                // value.
                motion.startTime.setValue(Long.MIN_VALUE);
                final Object targetValue = motion.target();
                final MotionState motionState = motion.state;
                motionState.current.setValue(targetValue);
                motion.elapsed.setValue(0L);
                motionState.running.setValue(false);
                return;
            }
            case 2: {
                final MutableState state = (MutableState)target;
                // The state holds null when nothing is pinned; after release it is cleared so the
                // same item is not released again by a later dispose.
                final LazyLayoutPinnableItem value = (LazyLayoutPinnableItem)state.getValue();
                if (value != null) {
                    value.release();
                }
                state.setValue(null);
                return;
            }
            case 3: {
                final Holder holder = (Holder)target;
                holder.current = null;
                return;
            }
            case 4: {
                final LazyLayoutPinnableItem counter = (LazyLayoutPinnableItem)target;
                // Reads the count once and calls release that many times; a count of 3 gives three
                // releases, while zero or a negative count releases nothing.
                final int n = counter.count();
                for (int i = 0; i < n; ++i) {
                    counter.release();
                }
                return;
            }
            case 5: {
                final ComposerImpl composition = (ComposerImpl)target;
                composition.dispose();
                return;
            }
            case 6: {
                final State holder = (State)target;
                final LayoutNodeSubcompositionsState slotState = ((SubcomposeLayoutState) holder.getValue()).state();
                final LayoutNode root = slotState.root;
                // Batching stays on while each slot's composition is disposed and all children are
                // removed. It is turned off before the slot maps and counters are emptied and
                // refresh runs.
                root.batching = true;
                final LinkedHashMap nodeStates = slotState.nodeStates;
                for (SlotNode slotNode : (Collection<SlotNode>) nodeStates.values()) {
                    final ComposerImpl composition = slotNode.composition;
                    // Slots that never got a composition are skipped.
                    if (composition != null) {
                        composition.dispose();
                    }
                }
                root.removeAllChildren();
                root.batching = false;
                nodeStates.clear();
                slotState.slotIds.clear();
                // Both counters drop to zero to match the node map, which is now empty.
                slotState.reusableCount = 0;
                slotState.precomposedCount = 0;
                slotState.precomposeMap.clear();
                slotState.refresh();
                return;
            }
            case 7: {
                final DisposeCallback callback = (DisposeCallback)target;
                callback.action.invoke();
                return;
            }
            case 8: {
                final PopupDialog dialog = (PopupDialog)target;
                // Dismisses the dialog first. It then disposes the layout's composition if there
                // is one, nulls it so a second dispose finds nothing, and requests a new layout.
                dialog.dismiss();
                final DialogLayout layout = dialog.layout;
                final ComposerImpl composition = layout.composition;
                if (composition != null) {
                    composition.dispose();
                }
                layout.composition = null;
                layout.requestLayout();
                return;
            }
            default: {
                // Every kind outside 0 to 8 lands here and must carry a Pane.
                final BasePane pane = (Pane)target;
                pane.pending = false;
                pane.refresh();
                return;
            }
        }
    }
}
