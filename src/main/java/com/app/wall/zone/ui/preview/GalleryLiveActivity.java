package com.app.wall.zone.ui.preview;

import android.content.Intent;

import androidx.compose.runtime.Composer;

import ads.events.SwitchAction;
import app.ui3.Screens;
import app.wallpaper.live.LiveDownload;
import com.app.wall.zone.live.WallpaperAsset;
import com.app.wall.zone.ui.MainActivity;
import kotlin.Unit;
import preview.LiveDownloadCallback;
import wallpaper.WallpaperFiles;

import java.io.File;

/**
 * The live-wallpaper gallery: shows the app's wallpapers, composed as MainActivity composes; a tapped one is chosen
 * (the system picker started for it unless applied), once downloaded when it has a url and its file is missing.
 */
public class GalleryLiveActivity extends MainActivity {
    public static final int REQUEST_WALLPAPER = 1;

    public final WallpaperLauncher wallpaperLauncher = new WallpaperLauncher();
    public final AppliedState wallpaperApplied = new AppliedState();

    @Override
    protected void content(Composer composer) {
        Screens.gallery(viewModel, this::choose, composer, 0);
    }

    private Unit choose(WallpaperAsset asset) {
        File file = WallpaperFiles.fileFor(asset);
        if (asset.url.isEmpty() || file.exists()) {
            new SwitchAction(18, this, asset).invoke();
            return Unit.INSTANCE;
        }
        LiveDownload.start(asset.url, file, asset.url, new LiveDownloadCallback() {
            @Override
            public void onSuccess() {
                new SwitchAction(18, GalleryLiveActivity.this, asset).invoke();
            }

            @Override
            public void onError(Throwable error) {
            }
        });
        return Unit.INSTANCE;
    }

    /** Starts the picker for a result. */
    public final class WallpaperLauncher {
        public void launch(Intent intent) {
            startActivityForResult(intent, REQUEST_WALLPAPER);
        }
    }

    /** Whether the chosen live wallpaper is already applied. */
    public static final class AppliedState {
        public boolean value;

        public void update(boolean applied) {
            value = applied;
        }
    }
}
