package androidx.compose.ui.platform;

import android.database.ContentObserver;

import app.wallpaper.live.LiveWallpaperEngine;
import config.LiveConfig;

/** Watches the stored live-wallpaper video and hands a new path to the engine's player. */
public final class LiveVideoObserver extends ContentObserver {
    public final LiveWallpaperEngine engine;

    public LiveVideoObserver(LiveWallpaperEngine engine) {
        super(engine.mainHandler);
        this.engine = engine;
    }

    @Override
    public void onChange(boolean selfChange) {
        engine.videoPath = LiveConfig.defaultVideoPath();
        engine.player.setVideoPath(engine.videoPath, engine.getSurfaceHolder());
    }
}
