package sqlite;

import android.content.Context;

/** What an open helper is made with: the context and the callback of the database's version. */
public final class OpenHelperConfig {
    public Context context;
    public Callback callback;

    public static class Callback {
        public int version;
    }
}
