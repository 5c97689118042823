// Stands in for Tencent MMKV (com.tencent:mmkv): initialize, mmkvWithID, the typed puts and gets,
// encode(Parcelable) and decodeParcelable. One file per store id
// ("<id>.mmkv", so that an empty id is a file too) in the app's files dir holds its typed values; a Parcelable is kept as its marshalled bytes.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

/**
 * Every call reloads the whole store file through a Parcel and each put rewrites all of it,
 * whereas Tencent's MMKV works on a memory-mapped file. mmkvWithID ignores its mode argument. A
 * put whose write raises an IOException returns false, while a failed read throws
 * IllegalStateException.
 */
public class MMKV {
    private static File rootDir;
    private final File file;

    private MMKV(File file) {
        this.file = file;
    }

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getPath();
    }

    public static MMKV mmkvWithID(String id, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("MMKV not initialized");
        }
        return new MMKV(new File(rootDir, id + ".mmkv"));
    }

    private synchronized HashMap<String, Object> load() {
        HashMap<String, Object> values = new HashMap<>();
        if (!file.exists()) {
            return values;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            parcel.readMap(values, MMKV.class.getClassLoader());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            parcel.recycle();
        }
        return values;
    }

    private synchronized boolean put(String key, Object value) {
        HashMap<String, Object> values = load();
        values.put(key, value);
        Parcel parcel = Parcel.obtain();
        try (FileOutputStream out = new FileOutputStream(file)) {
            parcel.writeMap(values);
            out.write(parcel.marshall());
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            parcel.recycle();
        }
    }

    private Object get(String key, Object defaultValue) {
        Object value = load().get(key);
        return value != null ? value : defaultValue;
    }

    public boolean contains(String key) {
        return load().containsKey(key);
    }

    public boolean putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public boolean putInt(String key, int value) {
        return put(key, value);
    }

    public boolean putLong(String key, long value) {
        return put(key, value);
    }

    public boolean putString(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        Object bytes = load().get(key);
        if (!(bytes instanceof byte[])) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall((byte[]) bytes, 0, ((byte[]) bytes).length);
            parcel.setDataPosition(0);
            return type.cast(parcel.readParcelable(MMKV.class.getClassLoader()));
        } finally {
            parcel.recycle();
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return (Boolean) get(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return (Integer) get(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return (Long) get(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return (String) get(key, defaultValue);
    }
}
