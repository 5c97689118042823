/*
 * Holds what a text controller lays out: its paragraph params, the latest layout result, a layout
 * callback, and two snapshot states.
 */
package text.layout;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import textengine.LayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mutable holder shared by a TextController and its measure policy.
 */
public final class TextState {
    /**
     * Read on each measure; it is replaced rather than copied.
     */
    public ParagraphParams params;

    /**
     * Null until the first measure.
     */
    public LayoutResult layout;
    /**
     * The default callback is UnitCallback.INSTANCE.
     */
    public Function1 onTextLayout = UnitCallback.INSTANCE;

    public final ParcelableSnapshotMutableState widthState;
    public final ParcelableSnapshotMutableState heightState;

    public TextState(ParagraphParams paragraphParams) {
        this.params = paragraphParams;
        Unit unit = Unit.INSTANCE;
        // neverEqualPolicy treats every write as a change, so writing the same Unit still
        // invalidates readers.
        SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
        this.widthState = com.bumptech.glide.RuntimeHelpers.mutableStateOf(unit, policy);
        this.heightState = com.bumptech.glide.RuntimeHelpers.mutableStateOf(unit, policy);
    }
}
