/*
 * Thin static wrappers: most forward to kotlin.jvm.internal.Intrinsics, which throws on a null
 * value or compares with null-safe equality; a few log, build strings or compose the main screen.
 * Several names are the same call, such as the three parameter checks, the three expression-value
 * checks, areEqual and isEqual, and fail and throwUninitializedPropertyAccessException.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks of compiled Kotlin code, handed on to Kotlin's own {@link Intrinsics}.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void logFailure(Throwable error, String message) {
        // Log.w(tag, throwable): the message serves as the log tag, and the error's stack trace is
        // the logged text.
        android.util.Log.w(message, error);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkResultNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void fail(String message) {
        // Always throws an UninitializedPropertyAccessException, with the given text taken as the
        // property's name.
        Intrinsics.throwUninitializedPropertyAccessException(message);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static String concat(String first, String second) {
        // A null first string is turned into the text "null" instead of causing a failure.
        return Intrinsics.stringPlus(first, second);
    }

    public static StringBuilder builder(String prefix, int value, String suffix) {
        // For example, builder("size ", 3, "px") holds "size 3px", and the caller can append more
        // before toString.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Takes a value that the caller reads and does not use further. */
    public static void consume(Object value) {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Requires a value that the caller goes on to use. */
    public static void checkValue(Object value) {
        // Unlike the Intrinsics checks, a null here throws a plain NullPointerException with no
        // message.
        java.util.Objects.requireNonNull(value);
    }

    public static void mainScreen(app.ui3.WallpaperViewModel owner, app.ui3.WallpaperUiState state, androidx.compose.runtime.Composer composer, int changed) {
        app.ui3.Screens.main(owner, state, composer, changed);
    }
}
