package com.app.wall.zone.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.wallpaper.live.WallpaperAssetListCreator;

/** The favourite wallpapers as one Parcelable, kept in the store; a null parcel gives an empty list. */
public final class WallpaperAssetList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new WallpaperAssetListCreator();

    public final ArrayList<WallpaperAsset> assets = new ArrayList<>();

    public WallpaperAssetList(Parcel parcel) {
        if (parcel != null) {
            parcel.readTypedList(assets, WallpaperAsset.CREATOR);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(assets);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
