// Stands in for Room's SQLiteCopyOpenHelper (androidx.room:room-runtime, not served): an open helper
// holding where a prepackaged database is copied from (an asset, a file or a stream) and the delegate
// it hands on to; sqlite.OpenHelper has no members, so nothing opens or copies through it here.
package androidx.room;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;

import sqlite.OpenHelper;

public final class SQLiteCopyOpenHelper implements OpenHelper {
    public final Context context;
    public final String copyFromAssetPath;
    public final File copyFromFile;
    public final Callable copyFromInputStream;
    public final int databaseVersion;
    public final OpenHelper delegate;

    public SQLiteCopyOpenHelper(Context context, String copyFromAssetPath, File copyFromFile, Callable copyFromInputStream, int databaseVersion, OpenHelper delegate) {
        this.context = context;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.copyFromInputStream = copyFromInputStream;
        this.databaseVersion = databaseVersion;
        this.delegate = delegate;
    }
}
