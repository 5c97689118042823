package app.core;

import android.content.Context;

/** Holds the application Context; the Application sets {@link #context} when it starts. */
public final class AppContextHolder {
    public static Context context;
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    public static AppContextHolder get() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }
}
