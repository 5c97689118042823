/*
 * Fetches a URL made of a base string plus secret with OkHttp and streams the body into target. It
 * reports the outcome to the listener once, whether the fetch worked or not.
 */
package download;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.text.Strings;
import config2.ConfigDownloadListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/** Downloads the encrypted config named by its secret into a file. */
public final class ConfigDownloader {
    public final File target;
    public final String secret;
    public final AtomicBoolean started = new AtomicBoolean();

    public ConfigDownloader(File target, String secret) {
        this.target = target;
        this.secret = secret;
    }

    public void download(ConfigDownloadListener listener) {
        boolean success = false;
        try {
            Request request = new Request.Builder().url(Strings.getString("", "") + secret).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                // A non-2xx code or a missing body becomes an IOException, so success stays false.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // The inner try closes the sink and the outer one closes the response, even when
                // writeAll throws.
                try (BufferedSink sink = Okio.buffer(Okio.sink(target))) {
                    sink.writeAll(response.body().source());
                }
                // Set only after the whole body is written and the sink is closed.
                success = true;
            }
        } catch (Throwable e) {
            // Any failure in the network call, the HTTP check or the file write ends here with
            // success still false.
            e.toString();
        }
        listener.onDownloaded(success);
    }
}
