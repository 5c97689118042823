/*
 * Holds one download's destination file and listener and reports its outcome once: finish marks
 * the target complete, then posts the listener call to the main thread, reporting success when
 * given null and an error otherwise.
 */
package app.wallpaper.live;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import preview.LiveDownloadCallback;

import app.text.Strings;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;

public final class DownloadTarget {
    public final File destination;
    public Call call;
    public final AtomicBoolean completed;
    public LiveDownloadCallback callback;
    public final String key;

    public DownloadTarget(File file, String key) {
        Intrinsics.checkNotNullParameter(key, Strings.decodeName("", ""));
        Strings.decodeName("", "");
        this.key = key;
        this.destination = file;
        this.completed = new AtomicBoolean();
    }

    public final void finish(final Throwable th) {
        // compareAndSet lets only the first finish call through, so a second report, such as an
        // error after a success, is ignored.
        if (this.completed.compareAndSet(false, true)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // The callback is read when the posted task runs rather than when finish is
                // called, and the result is dropped if none is set by then.
                LiveDownloadCallback downloadCallback = this.callback;
                if (downloadCallback != null) {
                    if (th == null) {
                        downloadCallback.onSuccess();
                    } else {
                        downloadCallback.onError(th);
                    }
                }
            });
        }
    }
}
