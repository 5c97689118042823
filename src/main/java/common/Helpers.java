package common;

import app.ads.AdError;
import app.store.MmkvStore;

/** Ad helpers: the standard error for a code, and opening a named store. */
public final class Helpers {
    private Helpers() {
    }

    public static AdError errorOf(int code) {
        return new AdError(code, "error code " + code);
    }

    /** The store named storeId, opened on the application context the factory stands for. */
    public static MmkvStore storeOf(Object factory, String storeId) {
        return MmkvStore.open(storeId, false);
    }
}
