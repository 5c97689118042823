/*
 * Groups the callback types that a native library load uses (name mapping, extraction to a
 * destination file and the load result) with a null-or-empty text check.
 */
package app.bridge.dispatch;

import android.content.Context;

import java.io.File;

public final class LibraryUtils {

    public interface LibraryNameMapper {
        String mapLibraryFileName(String libraryName);
    }

    public interface Installer {
        void extractLibrary(Context context, String[] abis, String fileName, File dest, NativeLibLoader loader);
    }

    public interface LoadCallback {
        void onLoaded();

        void onError(Throwable error);
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
