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

/** An R8-merged holder of static helpers (Compose runtime, material shapes). */
public final class e_2 {
    private e_2() {
    }

    // The corner treatment of a cornerFamily value: 1 is cut, any other rounded.
    public static CornerTreatment E(int cornerFamily) {
        if (cornerFamily == 1) {
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    // The default edge: straight.
    public static EdgeTreatment F() {
        return new EdgeTreatment();
    }

    /** updateChangedFlags: the flags that a restarted composable is called with. */
    public static int I0(int flags) {
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0xB6DB6DB6;
        return (flags & 0xC0000001) | (highBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState h0(Object value, SnapshotMutationPolicy policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }

    /** compositionLocalOf(defaultFactory). */
    public static ProvidableCompositionLocal z(Object defaultFactory) {
        return CompositionLocalsKt.compositionLocalOf((Function0) defaultFactory);
    }

    /** mutableStateOf(value). */
    public static ParcelableSnapshotMutableState i0(Object value) {
        return h0(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** CompositionLocalProvider(values) { content }. */
    public static void c(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalsKt.CompositionLocalProvider(values, () -> {
            content.invoke(composer, 0);
            return Unit.INSTANCE;
        });
    }

    /** delay(millis). */
    public static Object I(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    /** Updater.set(composer, value, block): sets the value on the node being set up (always inserting here). */
    public static void x0(Composer composer, Object value, Function2 block) {
        block.invoke(composer.getApplier().getCurrent(), value);
    }

    /** invalidApplier(). */
    public static void c0() {
        throw new IllegalStateException("Invalid applier");
    }

    /** IntOffset(x, y), packed. */
    public static long d(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static void e(app.ui3.WallpaperViewModel o, app.ui3.WallpaperUiState s, int i, app.ui3.Category c, Function0 onClick, Composer k, int f) {
        app.ui3.Screens.categoryCard(o, s, i, c, onClick, k, f);
    }

    public static void b(app.ui3.WallpaperViewModel o, app.ui3.WallpaperUiState s, Composer k, int f) {
        app.ui3.Screens.favourites(o, s, k, f);
    }
}
