/*
 * A content observer whose handler runs on the main looper. On each change it reads the first-run
 * flag from the store and passes the value to the callback.
 */
package ads.click;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import app.store.MmkvStore;
import kotlin.jvm.functions.Function1;

/** Watches the first-run flag in its store and hands each new value on. */
public final class FirstRunObserver extends ContentObserver {
    public final MmkvStore store;
    public final Function1<Boolean, ?> onChange;

    public FirstRunObserver(MmkvStore store, Function1<Boolean, ?> onChange, int kind) {
        super(new Handler(Looper.getMainLooper()));
        this.store = store;
        this.onChange = onChange;
    }

    @Override
    public void onChange(boolean selfChange) {
        // The default of true applies when the key is absent, so a store that was never written
        // reports a first run.
        onChange.invoke(store.getBoolean(Constants.KEY_FIRST, true));
    }
}
