package app.wallpaper.live;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import preview.LiveDownloadCallback;

/** Starts a live-wallpaper download into a file; the callback hears how it ended. */
public final class LiveDownload {
    public static final OkHttpClient client = new OkHttpClient();

    public static DownloadTarget start(String url, File file, String key, LiveDownloadCallback callback) {
        DownloadTarget target = new DownloadTarget(file, key);
        target.callback = callback;
        target.call = client.newCall(new Request.Builder().url(url).build());
        target.call.enqueue(new FileWriteCallback(target, 0));
        return target;
    }
}
