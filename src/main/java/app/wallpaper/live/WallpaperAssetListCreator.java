/*
 * Parcelable creator that rebuilds WallpaperAssetList objects through their Parcel constructor and
 * allocates typed arrays of them.
 */
package app.wallpaper.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.wall.zone.live.WallpaperAssetList;

import app.text.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAssetListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, Strings.decodeName("", ""));
        return new WallpaperAssetList(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the given size with every slot null; a negative size throws
        // NegativeArraySizeException.
        return new WallpaperAssetList[size];
    }
}
