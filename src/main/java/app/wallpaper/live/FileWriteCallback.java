package app.wallpaper.live;

import app.ui.SharedHelper;
import fc.OkioLogger;
import okio.BufferedSink;
import okio.Okio;
import app.text.Strings;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.util2.u_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Logger;

public final class FileWriteCallback implements Callback {
    // 0: target is a DownloadTarget, otherwise a SharedHelper
    public final int mode;
    public final Object target;

    public FileWriteCallback(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        switch (this.mode) {
            case 0:
                u_2.z(call, Strings.decodeName("", ""));
                Strings.decodeName("", "");
                ((DownloadTarget) this.target).fail(e);
                return;
            default:
                SharedHelper sharedHelper = (SharedHelper) this.target;
                sharedHelper.onFailure(e);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            int mode = this.mode;
            Object obj = this.target;
            BufferedSink bufferedSink = null;
            switch (mode) {
                case 0:
                    Strings.decodeName("", "");
                    Strings.decodeText("", "");
                    DownloadTarget downloadTarget = (DownloadTarget) obj;
                    File file = downloadTarget.destination;
                    if (body == null) {
                        downloadTarget.fail(new NullPointerException(Strings.decodeText("", "")));
                        return;
                    }
                    try {
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        Logger logger = OkioLogger.logger;
                        FileOutputStream stream = new FileOutputStream(file, false);
                        bufferedSink = Okio.buffer(Okio.sink(stream));
                        bufferedSink.writeAll(body.source());
                        bufferedSink.close();
                        downloadTarget.fail(null);
                    } catch (Throwable e) {
                        downloadTarget.fail(e);
                    }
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
                        ((SharedHelper) obj).onFailure(new NullPointerException(Strings.decodeText("", "")));
                        return;
                    }
                    SharedHelper sharedHelper = (SharedHelper) obj;
                    try {
                        File destination = (File) sharedHelper.context;
                        Logger logger = OkioLogger.logger;
                        u_2.z(destination, "<this>");
                        FileOutputStream stream = new FileOutputStream(destination, false);
                        bufferedSink = Okio.buffer(Okio.sink(stream));
                        bufferedSink.writeAll(body.source());
                        bufferedSink.close();
                        sharedHelper.onFailure(null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        sharedHelper.onFailure(e);
                        return;
                    } finally {
                        if (bufferedSink != null) {
                            bufferedSink.close();
                        }
                    }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
