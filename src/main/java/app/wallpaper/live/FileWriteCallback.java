/*
 * Streams an OkHttp response body into a file and reports the outcome to one of two targets chosen
 * by mode. Mode 0 writes to a DownloadTarget's destination and reports through its finish. Any
 * other mode writes to the File held in a SharedHelper's context field and reports through its
 * onFailure. A network failure, a missing body or a write error each become an error report, and a
 * completed write reports null as the error.
 */
package app.wallpaper.live;

import app.ui.SharedHelper;
import okio.BufferedSink;
import okio.Okio;
import app.text.Strings;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileWriteCallback implements Callback {
    // 0: target is a DownloadTarget, otherwise a SharedHelper
    public final int mode;
    public final Object target;

    /**
     * The target's runtime type must match mode, because each branch casts it without checking; a
     * mismatch throws ClassCastException inside the callback.
     */
    public FileWriteCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, Strings.decodeName("", ""));
                Strings.decodeName("", "");
                ((DownloadTarget) this.target).finish(e);
                return;
            default:
                SharedHelper sharedHelper = (SharedHelper) this.target;
                sharedHelper.onFailure(e);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // try-with-resources closes the body on every path, including the early returns, so the
        // response is always released.
        try (ResponseBody body = response.body()) {
            BufferedSink bufferedSink = null;
            switch (this.mode) {
                case 0:
                    Strings.decodeName("", "");
                    Strings.decodeText("", "");
                    DownloadTarget downloadTarget = (DownloadTarget) this.target;
                    File file = downloadTarget.destination;
                    // A response without a body is reported as a failure rather than written as an
                    // empty file.
                    if (body == null) {
                        downloadTarget.finish(new NullPointerException(Strings.decodeText("", "")));
                        return;
                    }
                    try {
                        // Missing parent directories are created first; the result of mkdirs is
                        // not checked, so a failure there shows up as an exception from
                        // FileOutputStream below.
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        // Passing false for append truncates any existing file at the destination
                        // before writing.
                        FileOutputStream stream = new FileOutputStream(file, false);
                        bufferedSink = Okio.buffer(Okio.sink(stream));
                        bufferedSink.writeAll(body.source());
                        bufferedSink.close();
                        downloadTarget.finish(null);
                    } catch (Throwable e) {
                        downloadTarget.finish(e);
                    }
                    // Closes the sink again to cover the case where writeAll threw before the
                    // first close; closing an Okio buffered sink that is already closed does
                    // nothing.
                    if (bufferedSink != null) {
                        try {
                            bufferedSink.close();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                default:
                    if (body == null) {
                        ((SharedHelper) this.target).onFailure(new NullPointerException(Strings.decodeText("", "")));
                        return;
                    }
                    SharedHelper sharedHelper = (SharedHelper) this.target;
                    try {
                        // For this mode the SharedHelper's context field holds the destination
                        // File; the cast throws if it holds anything else.
                        File destination = (File) sharedHelper.context;
                        Intrinsics.checkNotNullParameter(destination, "<this>");
                        FileOutputStream stream = new FileOutputStream(destination, false);
                        bufferedSink = Okio.buffer(Okio.sink(stream));
                        bufferedSink.writeAll(body.source());
                        bufferedSink.close();
                        // The write finished, so null is passed as the error to signal completion.
                        sharedHelper.onFailure(null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        sharedHelper.onFailure(e);
                        return;
                    } finally {
                        // finally closes the sink again on both the success and the failure paths.
                        if (bufferedSink != null) {
                            bufferedSink.close();
                        }
                    }
            }
        } catch (Throwable e) {
            // Anything escaping the switch, such as an exception from the close in finally, is
            // rethrown unchanged, so onResponse need not declare checked exceptions.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(e), and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
