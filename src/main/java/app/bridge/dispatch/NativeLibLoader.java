/*
 * Loads native libraries at most once per loader, first through the system library path and, if
 * that fails, from a versioned copy that the installer extracts for the device ABIs into an
 * app-private directory. loadLibrary checks its arguments and then loads on the calling thread, or
 * on a new thread that reports to a callback when one is given. All loading goes through the
 * synchronized loadLibraryInternal, so the set of loaded names is only changed under the loader's
 * lock.
 */
package app.bridge.dispatch;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.text.Strings;
import text.NameBuilder;

/**
 * 原生库加载器
 *
 */
public class NativeLibLoader {
    /**
     * Names that loaded successfully; a second request for the same name returns without loading
     * again.
     */
    protected final Set<String> loadedLibraries = new HashSet<>();
    protected final LibraryUtils.Installer installer;
    protected final LibraryUtils.LibraryNameMapper resolver;

    public NativeLibLoader(LibraryUtils.LibraryNameMapper nameMapper, LibraryUtils.Installer installer) {
        this.resolver = nameMapper;
        this.installer = installer;
    }

    /**
     * A name is recorded only after System.loadLibrary or System.load returns, so a failed attempt
     * can be retried later.
     */
    private synchronized void loadLibraryInternal(Context context, String libName, String version) {
        if (this.loadedLibraries.contains(libName)) {
            String.format(Locale.US, Strings.get("", ""), libName);
            return;
        }
        try {
            System.loadLibrary(libName);
            this.loadedLibraries.add(libName);
            String.format(Locale.US, Strings.get("", ""), libName, version);
        } catch (UnsatisfiedLinkError th) {
            String.format(Locale.US, Strings.get("", ""), Log.getStackTraceString(th));
            String.format(Locale.US, Strings.get("", ""), libName, version);
            // On failure, the library is loaded from its versioned file in the private directory
            // instead, and that file is extracted first if it is missing.
            File libFile = getLibFile(context, libName, version);
            if (!libFile.exists()) {
                File libDir = getLibDir(context);
                String mapLibraryFileName = this.resolver.mapLibraryFileName(libName);
                // Remove stale copies of the library except the expected file
                File[] files = libDir.listFiles(new LibFileFilter(this, mapLibraryFileName));
                if (files != null) {
                    for (File file : files) {
                        if (!file.getAbsolutePath().equals(libFile.getAbsolutePath())) {
                            file.delete();
                        }
                    }
                }
                // SUPPORTED_ABIS is preferred; when it is empty, CPU_ABI is used, followed by
                // CPU_ABI2 only if CPU_ABI2 is non-empty.
                String[] abis = Build.SUPPORTED_ABIS;
                if (abis.length <= 0) {
                    abis = LibraryUtils.isEmpty(Build.CPU_ABI2) ? new String[]{Build.CPU_ABI} : new String[]{Build.CPU_ABI, Build.CPU_ABI2};
                }
                // The installer gets the mapped file name and the target file; extraction runs
                // only when that file is missing, so an existing copy for the same version is
                // reused.
                this.installer.extractLibrary(context, abis, this.resolver.mapLibraryFileName(libName), libFile, this);
            }

            // Reached whether the file already existed or was just extracted; if no file is there,
            // System.load throws UnsatisfiedLinkError to the caller.
            System.load(libFile.getAbsolutePath());
            this.loadedLibraries.add(libName);
            String.format(Locale.US, Strings.get("", ""), libName, version);
        }
    }

    /**
     * With an empty version the path is the mapped name alone; otherwise it is the mapped name,
     * then a fetched separator string, then the version, so each version gets its own file in the
     * library directory.
     */
    public File getLibFile(Context context, String libName, String version) {
        String mapLibraryFileName = this.resolver.mapLibraryFileName(libName);
        if (LibraryUtils.isEmpty(version)) {
            return new File(getLibDir(context), mapLibraryFileName);
        }
        return new File(getLibDir(context), NameBuilder.begin(mapLibraryFileName).append(Strings.find("", "")).append(version).toString());
    }

    public void loadLibrary(final Context context, final String libName, final String version, final LibraryUtils.LoadCallback loadCallback) {
        if (context == null) {
            throw new IllegalArgumentException(Strings.get("", ""));
        } else if (LibraryUtils.isEmpty(libName)) {
            throw new IllegalArgumentException(Strings.get("", ""));
        } else {
            String.format(Locale.US, Strings.get("", ""), libName);
            if (loadCallback == null) {
                loadLibraryInternal(context, libName, version);
            } else {
                // With a callback, loading runs on a new thread and this method returns at once;
                // onLoaded runs only after a successful load, and only UnsatisfiedLinkError and
                // ExtractException reach onError.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NativeLibLoader.loadLibraryOn(NativeLibLoader.this, context, libName, version);
                            loadCallback.onLoaded();
                        } catch (UnsatisfiedLinkError | ExtractException e) {
                            loadCallback.onError(e);
                        }
                    }
                }).start();
            }
        }
    }

    public File getLibDir(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and getDir creates the directory when it does not exist.
        return context.getDir(Strings.find("", ""), 0);
    }

    /**
     * Static entry point that the background thread uses to reach the private synchronized loader.
     */
    public static void loadLibraryOn(NativeLibLoader nativeLibLoader, Context context, String libName, String version) {
        nativeLibLoader.loadLibraryInternal(context, libName, version);
    }
}
