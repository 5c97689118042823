/*
 * Static bridges into the Compose runtime, the app's shape treatments and its screens. Most
 * methods pass their arguments straight to one library or Screens call. A few do the work inline:
 * packing an offset, recomputing changed flags and picking a corner treatment. No method keeps
 * state, so they can be called in any order from composable code.
 */
package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

import app.corner.CornerTreatment;
import app.shape.CutCornerTreatment;
import app.shape.EdgeTreatment;
import app.shape.RoundedCornerTreatment;

/** Static helpers (Compose runtime, material shapes, screens). */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    // The corner treatment of a cornerFamily value: 1 is cut, any other rounded.
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        // Only the value 1 selects a cut corner; 0, 2, negatives and every other value fall
        // through to rounded.
        if (cornerFamily == 1) {
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    // The default edge: straight.
    public static EdgeTreatment createDefaultEdgeTreatment() {
        return new EdgeTreatment();
    }

    /** updateChangedFlags: the flags that a restarted composable is called with. */
    public static int updateChangedFlags(int flags) {
        // Splits the flags by two fixed masks. Each bit in the high mask is kept and also copied
        // one place lower. Each bit in the low mask moves up one place, but only where that place
        // is also in the high mask. Bit 0 and the top two bits pass through unchanged. For example
        // 0x4 is in both masks, giving (0x4 | 0x2) | (0x8 & 0x4) = 0x6.
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0xB6DB6DB6;
        return (flags & 0xC0000001) | (highBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }

    /** compositionLocalOf(defaultFactory). */
    public static ProvidableCompositionLocal compositionLocalOf(Object defaultFactory) {
        return CompositionLocalsKt.compositionLocalOf((Function0) defaultFactory);
    }

    /** mutableStateOf(value). */
    public static ParcelableSnapshotMutableState mutableStateOf(Object value) {
        // Structural equality means that writing a value equals() to the current one does not
        // count as a change.
        return mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** CompositionLocalProvider(values) { content }. */
    public static void compositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // Adapts the two-argument content to a no-argument block, calling it with the same
        // composer and 0 changed flags.
        CompositionLocalsKt.CompositionLocalProvider(values, () -> {
            content.invoke(composer, 0);
            return Unit.INSTANCE;
        });
    }

    /** delay(millis). */
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    /** Updater.set(composer, value, block): sets the value on the node being set up (always inserting here). */
    public static void updaterSet(Composer composer, Object value, Function2 block) {
        // Hands the applier's current node and the value to block, so the node to update must
        // already be current when this runs.
        block.invoke(composer.getApplier().getCurrent(), value);
    }

    /** invalidApplier(). */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /** IntOffset(x, y), packed. */
    public static long intOffset(int x, int y) {
        // Masking y keeps a negative y from sign-extending over x: intOffset(1, -1) gives
        // 0x00000001FFFFFFFF.
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static void categoryCard(app.ui3.WallpaperViewModel o, app.ui3.WallpaperUiState s, int i, app.ui3.Category c, Function0 onClick, Composer k, int f) {
        app.ui3.Screens.categoryCard(o, s, i, c, onClick, k, f);
    }

    public static void favourites(app.ui3.WallpaperViewModel o, app.ui3.WallpaperUiState s, Composer k, int f) {
        app.ui3.Screens.favourites(o, s, k, f);
    }
}
