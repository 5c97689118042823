/*
 * Tests the fallback of NativeLibLoader: when the normal load fails it extracts the named library
 * from the APK that ApplicationInfo.sourceDir points at into its own folder, then loads that copy
 * and reports through a LoadCallback. installApk writes a zip with one entry and makes it the
 * app's APK, so each test decides what the extractor can find. Failures show two ways here:
 * through onError during the load, and as ExtractException thrown to the caller when the library
 * is missing or the copy cannot be written.
 */
package app.bridge.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeLibLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NativeLibLoader loader = new NativeLibLoader(new LibNameResolver(), new LibraryExtractor());

    private void installApk(String entry) throws IOException {
        File apk = new File(context.getCacheDir(), "base.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry(entry));
            // The entry holds plain text, so the copy can be extracted but never loaded.
            zip.write("not elf".getBytes());
        }
        // Points the app at this zip, which is where the extractor looks for the library.
        context.getApplicationInfo().sourceDir = apk.getPath();
    }

    @Test
    public void extractsTheLibraryFromTheApkWhenTheNormalLoadFails() throws Exception {
        // The APK's library folder is a hidden string, kept as it is (empty).
        installApk("/" + Build.SUPPORTED_ABIS[0] + "/libdemo.so");
        // A leftover copy with suffix "1"; after loading with version "2" it is gone, as the last
        // assertion shows.
        File stale = new File(loader.getLibDir(context), "libdemo.so1");
        assertTrue(stale.createNewFile());
        AtomicReference<Throwable> error = new AtomicReference<>();
        // loadLibrary reports through the callback, possibly on another thread, so the test waits
        // up to 10 seconds for onLoaded or onError.
        CountDownLatch done = new CountDownLatch(1);
        loader.loadLibrary(context, "libdemo.so", "2", new LibraryUtils.LoadCallback() {
            public void onLoaded() {
                done.countDown();
            }

            public void onError(Throwable e) {
                error.set(e);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The extracted copy is no real library, so the last System.load fails.
        assertTrue(error.get() instanceof UnsatisfiedLinkError);
        // The copy at the path for version "2" holds exactly the bytes of the APK entry.
        assertArrayEquals("not elf".getBytes(), Files.readAllBytes(loader.getLibFile(context, "libdemo.so", "2").toPath()));
        assertFalse(stale.exists());
    }

    @Test
    public void libraryMissingFromTheApkOrNotWrittenIsReported() throws Exception {
        installApk("assets/other.so");
        // The APK holds only assets/other.so, so libgone.so is not found; with a null callback the
        // ExtractException reaches the caller.
        assertThrows(ExtractException.class, () -> loader.loadLibrary(context, "libgone.so", null, null));
        // Found, but every attempt to write the copy fails (its folder is missing).
        installApk("/" + Build.SUPPORTED_ABIS[0] + "/libdemo.so");
        // The parent folder "missing" does not exist, so no write of the copy can succeed.
        File unwritable = new File(context.getCacheDir(), "missing/libdemo.so");
        assertThrows(ExtractException.class,
                () -> new LibraryExtractor().extractLibrary(context, Build.SUPPORTED_ABIS, "libdemo.so", unwritable, loader));
    }
}
