package preview;

/** Told how a live-wallpaper file download ended. */
public interface LiveDownloadCallback {
    void onSuccess();

    void onError(Throwable error);
}
