package preview;

/** Told how a live-wallpaper file download ended. */
public interface LiveFileSet {
    void onSuccess();

    void onError(Throwable error);
}
