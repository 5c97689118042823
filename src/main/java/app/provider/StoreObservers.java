package app.provider;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

import app.core.AppContextHolder;

/**
 * MmkvStore's companion: the content Uri a store notifies on a change of one key, and the watchers of it.
 */
public final class StoreObservers {

    public static Uri buildUri(Context context, String path) {
        return Uri.parse("content://" + context.getPackageName() + "/" + path);
    }

    public static void registerObserver(String storeName, String key, ContentObserver observer) {
        Context context = AppContextHolder.context;
        context.getContentResolver().registerContentObserver(buildUri(context, storeName + "/" + key), false, observer);
    }

    public static void unregisterObserver(ContentObserver observer) {
        AppContextHolder.context.getContentResolver().unregisterContentObserver(observer);
    }
}
