/*
 * A value type for one wallpaper, passed between screens as a Parcelable and compared on all four
 * fields.
 */
package com.app.wall.zone.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** One wallpaper of the catalogue: its id (a drawable for built-in ones), image url, device folder and category. */
public final class WallpaperAsset implements Parcelable {
    /** The Compose compiler's stability flags of this class (stable). */
    public static final int stability = 0;

    public static final Parcelable.Creator<WallpaperAsset> CREATOR = new Parcelable.Creator<WallpaperAsset>() {
        @Override
        public WallpaperAsset createFromParcel(Parcel parcel) {
            // Reads in the same order that writeToParcel writes: id, url, device, category.
            // Changing one order without the other would put values into the wrong fields.
            return new WallpaperAsset(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public WallpaperAsset[] newArray(int size) {
            return new WallpaperAsset[size];
        }
    };

    public final long id;
    public final String url;
    public final String device;
    public final String category;

    public WallpaperAsset(long id, String url, String device, String category) {
        this.id = id;
        this.url = url;
        this.device = device;
        this.category = category;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(url);
        parcel.writeString(device);
        parcel.writeString(category);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WallpaperAsset)) {
            return false;
        }
        WallpaperAsset asset = (WallpaperAsset) other;
        // Objects.equals allows any of the three strings to be null; two assets are equal only
        // when the id and all three strings match.
        return id == asset.id && Objects.equals(url, asset.url) && Objects.equals(device, asset.device) && Objects.equals(category, asset.category);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equality checks, so equal assets hash alike in sets and
        // maps.
        return Objects.hash(id, url, device, category);
    }

    @Override
    public String toString() {
        return "WallpaperAsset(id=" + id + ", url=" + url + ", device=" + device + ", category=" + category + ")";
    }
}
