// Stands in for Compose UI's platform composition locals under their R8 names; by default the device's
// values.
package androidx.compose.ui.platform;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.compose.runtime.CompositionLocalsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import font.FontResolver;
import unit.DirectionMode;
import unit.ScreenDensity;

public final class g1_2 {
    private g1_2() {
    }

    /** LocalDensity. */
    public static final ProvidableCompositionLocal e = CompositionLocalsKt.staticCompositionLocalOf(() -> {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new ScreenDensity(metrics.density, Resources.getSystem().getConfiguration().fontScale);
    });

    /** LocalFontFamilyResolver. */
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.staticCompositionLocalOf(() -> (FontResolver) new u1.FontFamilyResolverImpl());

    /** LocalLayoutDirection. */
    public static final ProvidableCompositionLocal k = CompositionLocalsKt.staticCompositionLocalOf(() -> DirectionMode.Ltr);

    /** LocalViewConfiguration. */
    public static final ProvidableCompositionLocal p = CompositionLocalsKt.staticCompositionLocalOf(() -> new f2());
}
