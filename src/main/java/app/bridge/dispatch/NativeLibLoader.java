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
    protected final Set<String> loadedLibraries = new HashSet<>();
    protected final LibraryUtils.Installer installer;
    protected final LibraryUtils.LibraryNameMapper resolver;

    public NativeLibLoader(LibraryUtils.LibraryNameMapper nameMapper, LibraryUtils.Installer installer2) {
        this.resolver = nameMapper;
        this.installer = installer2;
    }

    private synchronized void loadLibraryInternal(Context context, String str, String str2) {
        if (this.loadedLibraries.contains(str)) {
            String.format(Locale.US, Strings.get("", ""), str);
            return;
        }
        try {
            LibNameResolver nameResolver2 = (LibNameResolver) this.resolver;
            System.loadLibrary(str);
            this.loadedLibraries.add(str);
            String.format(Locale.US, Strings.get("", ""), str, str2);
        } catch (UnsatisfiedLinkError th) {
            Locale locale = Locale.US;
            Object[] objArr = new Object[1];
            objArr[0] = Log.getStackTraceString(th);
            String.format(locale, Strings.get("", ""), objArr);
            String.format(locale, Strings.get("", ""), str, str2);
            File libFile = getLibFile(context, str, str2);
            if (!libFile.exists()) {
                File libDir = getLibDir(context);
                File libFile2 = getLibFile(context, str, str2);
                LibNameResolver nameResolver3 = (LibNameResolver) this.resolver;
                String mapLibraryFileName = nameResolver3.mapLibraryFileName(str);
                // Remove stale copies of the library except the expected file
                File[] files = libDir.listFiles(new LibFileFilter(this, mapLibraryFileName));
                if (files != null) {
                    for (File file : files) {
                        if (!file.getAbsolutePath().equals(libFile2.getAbsolutePath())) {
                            file.delete();
                        }
                    }
                }
                LibraryUtils.Installer installer2 = this.installer;
                LibraryUtils.LibraryNameMapper libraryNameMapper = this.resolver;
                ((LibNameResolver) libraryNameMapper).getClass();
                String[] abis = Build.SUPPORTED_ABIS;
                if (abis.length <= 0) {
                    abis = LibraryUtils.isEmpty(Build.CPU_ABI2) ? new String[]{Build.CPU_ABI} : new String[]{Build.CPU_ABI, Build.CPU_ABI2};
                }
                LibraryUtils.Installer installer3 = installer2;
                String mapLibraryFileName2 = ((LibNameResolver) this.resolver).mapLibraryFileName(str);
                ((LibraryExtractor) installer3).extractLibrary(context, abis, mapLibraryFileName2, libFile, this);
            }

            LibraryUtils.LibraryNameMapper nameResolver4 = this.resolver;
            String absolutePath = libFile.getAbsolutePath();
            ((LibNameResolver) nameResolver4).getClass();
            System.load(absolutePath);
            this.loadedLibraries.add(str);
            String.format(Locale.US, Strings.get("", ""), str, str2);
        }
    }

    public File getLibFile(Context context, String str, String str2) {
        String mapLibraryFileName = ((LibNameResolver) this.resolver).mapLibraryFileName(str);
        if (LibraryUtils.isEmpty(str2)) {
            return new File(getLibDir(context), mapLibraryFileName);
        }
        return new File(getLibDir(context), NameBuilder.begin(mapLibraryFileName).append(Strings.find("", "")).append(str2).toString());
    }

    public void loadLibrary(final Context context, final String str, final String str2, final LibraryUtils.LoadCallback loadCallback) {
        if (context == null) {
            throw new IllegalArgumentException(Strings.get("", ""));
        } else if (LibraryUtils.isEmpty(str)) {
            throw new IllegalArgumentException(Strings.get("", ""));
        } else {
            Locale locale = Locale.US;
            String.format(locale, Strings.get("", ""), str);
            if (loadCallback == null) {
                loadLibraryInternal(context, str, str2);
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NativeLibLoader.loadLibraryOn(NativeLibLoader.this, context, str, str2);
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
        return context.getDir(Strings.find("", ""), 0);
    }

    public static void loadLibraryOn(NativeLibLoader nativeLibLoader, Context context, String str, String str2) {
        nativeLibLoader.loadLibraryInternal(context, str, str2);
    }
}
