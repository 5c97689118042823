/*
 * Plays a video on the wallpaper surface through a LivePlayerController. The engine starts from
 * the configured default video path and keeps a store observer registered between onCreate and
 * onDestroy. It hands the surface to the player when the surface is created and releases the
 * player when the surface is destroyed. Visibility changes are forwarded so the player pauses or
 * resumes. The player field is the only place the MediaPlayer lives, so the surface callbacks and
 * visibility changes all act on that one instance.
 */
package app.wallpaper.live;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.compose.ui.platform.LiveVideoObserver;

import app.store.MmkvStore;

import com.app.wall.zone.live.LivePaperService;

import config.LiveConfig;

import app.text.Strings;

import app.provider.StoreObservers;

import kotlin.jvm.internal.Intrinsics;

public final class LiveWallpaperEngine extends WallpaperService.Engine {
    public static final int DEFAULT_MODE = 0;
    public final Handler mainHandler;
    public final LivePlayerController player;
    public final LiveVideoObserver prefListener;
    /**
     * Path handed to the player each time a surface is created; it starts as the default from
     * LiveConfig.
     */
    public String videoPath;

    public LiveWallpaperEngine(LivePaperService livePaperService) {
        // Engine is a non-static inner class of WallpaperService, so it must be constructed bound
        // to the service instance.
        livePaperService.super();
        LiveConfig.INSTANCE.getClass();
        this.videoPath = LiveConfig.defaultVideoPath();
        this.player = new LivePlayerController();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.prefListener = new LiveVideoObserver(this);
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        LiveConfig.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(this.prefListener, Strings.decodeText("", ""));
        MmkvStore.uriHelper.getClass();
        // Registers the observer for LiveConfig.KEY in LiveConfig.PREFS_NAME; onDestroy
        // unregisters the same instance.
        StoreObservers.registerObserver(LiveConfig.PREFS_NAME, LiveConfig.KEY, this.prefListener);
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onDestroy() {
        super.onDestroy();
        LiveConfig.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(this.prefListener, Strings.decodeText("", ""));
        MmkvStore.uriHelper.getClass();
        StoreObservers.unregisterObserver(this.prefListener);
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, Strings.decodeName("", ""));
        super.onSurfaceCreated(surfaceHolder);
        SurfaceHolder holder = getSurfaceHolder();
        Intrinsics.checkNotNullExpressionValue(holder, Strings.decodeText("", ""));
        LivePlayerController livePlayerController = this.player;
        // setVideoPath only stores the path when no player exists, and resets and re-prepares an
        // existing one when the path changed.
        livePlayerController.setVideoPath(this.videoPath, holder);
        Strings.decodeName("", "");
        // Creates the player when none exists, as on the first surface or after onSurfaceDestroyed
        // cleared the field.
        if (livePlayerController.mediaPlayer == null) {
            livePlayerController.prepare(surfaceHolder, livePlayerController.mediaPlayer = new MediaPlayer());
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        super.onSurfaceDestroyed(surfaceHolder);
        LivePlayerController livePlayerController = this.player;
        MediaPlayer mediaPlayer = livePlayerController.mediaPlayer;
        if (mediaPlayer != null) {
            // The player is released and the field cleared because its surface is gone; a new one
            // is made on the next surface creation or on becoming visible.
            mediaPlayer.release();
        }
        livePlayerController.mediaPlayer = null;
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        SurfaceHolder holder = getSurfaceHolder();
        Intrinsics.checkNotNullExpressionValue(holder, Strings.decodeText("", ""));
        // updateVisibility may create and prepare a player here when it is visible and none
        // exists.
        this.player.updateVisibility(holder, visible);
    }
}
