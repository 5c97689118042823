package app.wallpaper.live;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import preview.LiveFileSet;

import app.text.Strings;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;

public final class DownloadTarget {
    public final File destination;
    public Call call;
    public final AtomicBoolean completed;
    public LiveFileSet callback;
    public final String key;

    public DownloadTarget(File file, String key) {
        Intrinsics.checkNotNullParameter(key, Strings.decodeName("", ""));
        Strings.decodeName("", "");
        this.key = key;
        this.destination = file;
        this.completed = new AtomicBoolean();
    }

    public final void fail(final Throwable th) {
        AtomicBoolean atomicBoolean = this.completed;
        if (atomicBoolean.compareAndSet(false, true)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                LiveFileSet liveFileSet = this.callback;
                if (liveFileSet != null) {
                    if (th == null) {
                        liveFileSet.onSuccess();
                    } else {
                        liveFileSet.onError(th);
                    }
                }
            });
        }
    }
}
