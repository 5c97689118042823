package com.app.wall.zone.live;

import android.service.wallpaper.WallpaperService;

import app.wallpaper.live.LiveWallpaperEngine;

/** The live-wallpaper service: each engine plays the chosen video. */
public final class LivePaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new LiveWallpaperEngine(this);
    }
}
