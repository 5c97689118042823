package loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.click.Constants;
import app.store.MmkvStore;

/** On the first-run action, ends the first run in its store (its watcher hears the change). */
public final class FirstRunEndReceiver extends BroadcastReceiver {
    public final MmkvStore store;
    public final int kind;

    public FirstRunEndReceiver(MmkvStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        store.putBoolean(Constants.KEY_FIRST, false);
    }
}
