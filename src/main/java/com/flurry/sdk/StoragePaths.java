package com.flurry.sdk;

import java.io.File;

/**
 * Where the SDK keeps its files: a folder in the app's files dir.
 */
final class StoragePaths {
    static String getRootDir() {
        return new File(AppContext.get().getFilesDir(), "flurry").getPath();
    }
}
