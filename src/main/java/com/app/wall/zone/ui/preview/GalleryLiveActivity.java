package com.app.wall.zone.ui.preview;

import android.app.Activity;
import android.content.Intent;

/** The live-wallpaper gallery: starts the system picker for a chosen video and keeps whether it is applied. */
public class GalleryLiveActivity extends Activity {
    public static final int REQUEST_WALLPAPER = 1;

    public final WallpaperLauncher wallpaperLauncher = new WallpaperLauncher();
    public final AppliedState wallpaperApplied = new AppliedState();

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
