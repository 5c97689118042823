// Stands in for Compose UI's platform composition locals; by default the device's values.
package androidx.compose.ui.platform;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.compose.runtime.CompositionLocalsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import font.FontResolver;
import unit.DirectionMode;
import unit.ScreenDensity;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    /**
     * Unprovided, each local here gives a default (system density and font scale, left-to-right),
     * where Compose throws.
     */
    public static final ProvidableCompositionLocal LocalDensity = CompositionLocalsKt.staticCompositionLocalOf(() -> {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new ScreenDensity(metrics.density, Resources.getSystem().getConfiguration().fontScale);
    });

    public static final ProvidableCompositionLocal LocalFontFamilyResolver = CompositionLocalsKt.staticCompositionLocalOf(() -> (FontResolver) new u1.FontFamilyResolverImpl());

    public static final ProvidableCompositionLocal LocalLayoutDirection = CompositionLocalsKt.staticCompositionLocalOf(() -> DirectionMode.Ltr);

    public static final ProvidableCompositionLocal LocalViewConfiguration = CompositionLocalsKt.staticCompositionLocalOf(() -> new ViewConfiguration());
}
