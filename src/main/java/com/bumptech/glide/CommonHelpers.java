package com.bumptech.glide;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Static helpers (packed sizes, semantics, effects and coroutines, setting the wallpaper, ad reports). */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Size(width, height), packed as two floats. */
    public static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** IntSize(width, height), packed. */
    public static long intSize(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** ceilToIntPx. */
    public static int ceilToIntPx(float value) {
        return (int) Math.ceil(value);
    }

    /** Modifier.semantics(mergeDescendants, properties): the stand-in keeps no semantics tree. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier;
    }

    /** LaunchedEffect(keys, block). */
    public static void launchedEffect(Object[] keys, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, (Function2) block);
    }

    /** SupervisorJob(). */
    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** scope.launch(context, start, block); defaults bit 1 marks the context left out. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** Sets the bitmap as the wallpaper of the screens in which (1 home, 2 lock, 3 both): true when done. */
    public static boolean setWallpaper(Context context, Bitmap bitmap, int which) {
        if (bitmap == null) return false;
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, which);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static final String SESSION_ID = java.util.UUID.randomUUID().toString();

    /** The id of this run of the app, for the ad log. */
    public static String sessionId() {
        return SESSION_ID;
    }

    /** Reports that an ad adapter's request starts (group and index of its slot). */
    public static void reportAdRequest(Object adapter, int group, int index) {
        android.util.Log.i("AdRequest", adapter + " request, group " + group + ", index " + index);
    }

    /** Reports the result of an ad adapter's request: its state (4 = held back by the caps) and the time taken. */
    public static void reportAdResult(Object adapter, int group, int index, int status, long elapsedMs) {
        android.util.Log.i("AdRequest", adapter + " result " + status + " after " + elapsedMs + " ms, group " + group + ", index " + index);
    }

    /** callUndeliveredElementCatchingException: runs the handler on the element, answering what it threw (added to previous). */
    public static Throwable callUndeliveredElementCatchingException(Function1 handler, Object element, Throwable previous) {
        try {
            handler.invoke(element);
        } catch (Throwable e) {
            if (previous == null) {
                return e;
            }
            previous.addSuppressed(e);
        }
        return previous;
    }

    /** coerceIn(value, min, max). */
    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(new Object[] {key}, effect);
    }

    /** IntSize.toSize(): two packed ints to two packed floats. */
    public static long toSize(long size) {
        long width = Float.floatToRawIntBits((float) (int) (size >> 32)) & 0xffffffffL;
        return (width << 32) | (Float.floatToRawIntBits((float) (int) size) & 0xffffffffL);
    }

    public static void category(String name, app.ui3.WallpaperViewModel o, app.ui3.WallpaperUiState s, Composer k, int f) {
        app.ui3.Screens.category(name, o, s, k, f);
    }

    /** The wallpaper's detail screen. */
    public static void detail(androidx.navigation.NavController controller, com.app.wall.zone.live.WallpaperAsset asset, Composer k, int f) {
        app.ui3.Screens.detail(controller, asset, k, f);
    }

    /** Reports a click on a loaded native ad, once. */
    public static void reportNativeAdClick(ads.max.MaxNativeAdDisposable ad) {
        ad.clicked = true;
        app.logging.AdLogger.log("click", new Object[] {"unit", ad.config.adUnitId});
    }
}
