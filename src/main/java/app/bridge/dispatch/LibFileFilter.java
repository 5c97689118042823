package app.bridge.dispatch;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the copies of a library (its mapped name, with any version suffix). */
final class LibFileFilter implements FilenameFilter {
    private final String mappedName;

    LibFileFilter(NativeLibLoader loader, String mappedName) {
        this.mappedName = mappedName;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(mappedName);
    }
}
