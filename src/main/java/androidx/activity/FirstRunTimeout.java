package androidx.activity;

import ads.click.Constants;
import app.store.MmkvStore;

/** The first run's time-out: ends the first run in its store when no action came first. */
public final class FirstRunTimeout implements Runnable {
    public final MmkvStore store;
    public final int kind;

    public FirstRunTimeout(MmkvStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void run() {
        store.putBoolean(Constants.KEY_FIRST, false);
    }
}
