package app.util2;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter, expression-value and equality checks under their R8 names. */
public final class u_2 {

    public static void z(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void y(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean p(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
