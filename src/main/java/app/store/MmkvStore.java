/*
 * Wraps one MMKV instance, named by pathPrefix, with typed put and get methods. The constructor
 * initializes MMKV with the context and opens the instance with mode value 2. A failure at either
 * step is logged and leaves store null, and then puts write nothing and gets return their
 * fallbacks. When notifyOnChange is set, each put notifies the ContentResolver on a URI that
 * StoreObservers builds from pathPrefix + "/" + key. Exceptions inside put and get bodies are
 * swallowed, but the null-key checks run before the try blocks.
 */
package app.store;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Parcelable;

import com.app.wall.zone.live.WallpaperAssetList;
import com.tencent.mmkv.MMKV;

import app.provider.StoreObservers;

import app.util2.Preconditions;

import app.text.Strings;

import app.core.AppContextHolder;

import live.StoreId;

public final class MmkvStore {
public static Context sharedContext;
    public final Context context;
    public static final StoreObservers uriHelper;
    public final MMKV store;
    public final String pathPrefix;
    public final boolean notifyOnChange;

    static {
        Strings.get("", "");
        // The static block runs before factory is assigned below, because static fields initialize
        // in textual order, so factory and uriHelper refer to the same object.
        uriHelper = new StoreObservers();
    }

    public MmkvStore(final Context context,
                     final String pathPrefix,
                     final boolean notifyOnChange) {
        this.context = context;
        this.pathPrefix = pathPrefix;
        this.notifyOnChange = notifyOnChange;
        try {
            // Called on every construction; if it throws, the error is logged and construction
            // carries on to open the instance.
            MMKV.initialize(context);
        } catch (Throwable e) {
            Strings.get("", "");
            Preconditions.logFailure(e, Strings.get("", ""));
        }
        MMKV created = null;
        try {
            // If this throws, created stays null and store is null for this object's whole life.
            created = MMKV.mmkvWithID(this.pathPrefix, 2);
        } catch (Throwable e) {
            Strings.get("", "");
            Preconditions.logFailure(e, Strings.get("", ""));
        }
        this.store = created;
    }

    /**
     * Uses the context held in AppContextHolder instead of taking one as an argument.
     */
    public static MmkvStore open(final String name, final boolean notifyOnChange) {
        return new MmkvStore(AppContextHolder.context, name, notifyOnChange);
    }

    /**
     * Opens with change notifications off; the companion argument plays no part.
     */
    public static MmkvStore open(final StoreObservers companion, final String name) {
        return open(name, false);
    }

    public static MmkvStore open(final Context context, final String name) {
        return new MmkvStore(context, name, false);
    }

    /**
     * The StoreId's name becomes the MMKV id and the path prefix.
     */
    public static MmkvStore open(final StoreId store, final boolean notifyOnChange) {
        return open(store.name, notifyOnChange);
    }

    /**
     * Passes store.name and key, the same two parts the put methods join into their notification
     * path.
     */
    public static void register(final StoreId store, final String key, final ContentObserver observer) {
        StoreObservers.registerObserver(store.name, key, observer);
    }

    public void putBoolean(final String key, final boolean value) {
        Context context = this.context;
        // The key check sits outside the try, so a null-key failure reaches the caller; for
        // pathPrefix "prefs" and key "dark", the notified path is "prefs/dark".
        Preconditions.checkNotNull(key,Strings.lookup("", ""));
        try {
            if (this.store != null) {
                this.store.putBoolean(key, value);
            }
            // The notification is sent even when store is null, so observers can hear of a change
            // that was never written.
            if (this.notifyOnChange) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null)
                    contentResolver.notifyChange(StoreObservers.buildUri(context,this.pathPrefix + "/" + key), null);
            }
        } catch (Throwable ignored) {
            
        }
    }

    /**
     * Same write-then-notify steps as putBoolean, for an int value.
     */
    public void putInt(final String key, final int value) {
        Context context = this.context;
        Preconditions.checkNotNull(key, Strings.lookup("", ""));
        try {
            if (this.store != null) {
                this.store.putInt(key, value);
            }
            if (this.notifyOnChange) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null)
                    contentResolver.notifyChange(StoreObservers.buildUri(context,this.pathPrefix + "/" + key), null);
            }
        } catch (Throwable ignored) {
            
        }
    }

    /**
     * Same write-then-notify steps as putBoolean, for a long value.
     */
    public void putLong(final String key, final long value) {
        Context context = this.context;
        Preconditions.checkNotNull(key, Strings.lookup("", ""));
        try {
            if (this.store != null) {
                this.store.putLong(key, value);
            }
            if (this.notifyOnChange) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null)
                    contentResolver.notifyChange(StoreObservers.buildUri(context,this.pathPrefix + "/" + key), null);
            }
        } catch (Throwable ignored) {
            
        }
    }

    public void putAssetList(final String key, final WallpaperAssetList assetList) {
        Context context = this.context;
        Preconditions.checkNotNull(key, Strings.lookup("", ""));
        Strings.lookup("", "");
        try {
            if (this.store != null) {
                // The list is written through MMKV's encode, and getParcelable below reads such
                // values back as a Parcelable.
                this.store.encode(key, assetList);
            }
            if (this.notifyOnChange) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null)
                    contentResolver.notifyChange(StoreObservers.buildUri(context,this.pathPrefix + "/" + key), null);
            }
        } catch (Throwable ignored) {
            
        }
    }

    public void putString(final String key, final String value) {
        Context context = this.context;
        Preconditions.checkNotNull(key, Strings.lookup("", ""));
        // The only put that also checks its value for null before writing.
        Preconditions.checkNotNull(value, Strings.lookup("", ""));
        try {
            if (this.store != null) {
                this.store.putString(key, value);
            }
            if (this.notifyOnChange) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null)
                    contentResolver.notifyChange(StoreObservers.buildUri(context, this.pathPrefix + "/" + key), null);
            }
        } catch (Throwable ignored) {
            
        }
    }

    /**
     * Returns defaultValue when store is null or the read throws.
     */
    public boolean getBoolean(final String key, final boolean defaultValue) {
        Preconditions.checkNotNull(key, Strings.lookup("", ""));
        try {
            return this.store != null ? this.store.getBoolean(key, defaultValue) : defaultValue;
        } catch (Throwable ignored) {
            
        }
        return defaultValue;
    }
    
    /**
     * A missing key, a null store and a failed read all give 0, the same as a stored 0.
     */
    public int getInt(final String key) {
        Preconditions.checkNotNull(key, Strings.lookup("", ""));
        try {
            return this.store != null ? this.store.getInt(key, 0) : 0;
        } catch (Throwable ignored) {
            
        }
        return 0;
    }

    public long getLong(final String key ) {
        Preconditions.checkNotNull(key, Strings.lookup("", ""));
        try {
            // As with getInt, 0L is the fallback for every failure case.
            return this.store != null ? this.store.getLong(key, 0L) : 0L;
        } catch (Throwable ignored) {
            
        }
        return 0L;
    }

    /**
     * Returns null for a missing key, a null store or a failed decode.
     */
    public Parcelable getParcelable(final String key) {
        Preconditions.checkNotNull(key, Strings.lookup("", ""));
        Strings.lookup("", "");
        Parcelable parcelable = null;
        try {
            if (this.store != null)
                parcelable = this.store.decodeParcelable(key, Parcelable.class);
            if (parcelable == null)
                return null;
            return parcelable;
        } catch (Throwable ignored) {
            
        }
        return null;
    }

    public String getString(final String key) {
        Preconditions.checkNotNull(key, Strings.lookup("", ""));
        try {
            // Never returns null: a null store, a missing key, a null stored value or an exception
            // all yield an empty string.
            String value = this.store != null ? this.store.getString(key, "") : "";
            return value != null ? value : "";
        } catch (Throwable ignored) {

        }
        return "";
    }

    /** The store's companion under the name the ad loader reads. */
    public static final StoreObservers factory = uriHelper;
}
