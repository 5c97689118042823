/*
 * A Robolectric test run as a console driver: it prints the app's state and node trees instead of
 * asserting. The "live", "gallery" and "taps" system properties choose what it drives. Each step
 * idles the main looper before printing, so posted work shows up in the output.
 */
package com.app.wall.zone.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;

import ads.click.StartupManager;

import app.init2.AppInit;
import app.wallpaper.live.LiveWallpaperEngine;

import config2.ConfigLoader;

import com.app.wall.zone.live.LivePaperService;
import com.app.wall.zone.ui.preview.GalleryLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of the start (README: `-Pstart`): builds the Application, starts MainActivity (with -Dgallery=true
 * GalleryLiveActivity), prints its node tree, then taps the nodes named in -Dtaps="A,B" ("<back>" presses back) and
 * prints the tree after each, and the activity that a tap started; with -Dlive=true it runs LivePaperService's engine
 * visible then hidden instead.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        // Boolean.getBoolean is true only when the system property "live" is set to "true".
        if (Boolean.getBoolean("live")) {
            live();
            return;
        }
        // Prints whether startup ran, before any activity exists, so the output shows what the
        // Application alone set up.
        System.out.println("== app started: modules started=" + AppInit.started + ", receiver registered="
                + StartupManager.receiverRegistered + ", config " + (ConfigLoader.config == null ? "none" : "loaded"));
        Class<? extends MainActivity> screen = Boolean.getBoolean("gallery") ? GalleryLiveActivity.class : MainActivity.class;
        MainActivity activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        System.out.println("== " + activity.getClass().getSimpleName() + "\n" + activity.composer.root.dump());
        // With no "taps" property the default "" splits to one empty entry, which is skipped, so
        // no taps are made.
        for (String text : System.getProperty("taps", "").split(",")) {
            if (text.isEmpty()) continue;
            boolean done = true;
            // done stays true for a back press; for a text it is false when no clickable node
            // shows that text.
            if (text.equals("<back>")) activity.onBackPressed();
            else done = activity.composer.root.tap(text);
            idle();
            System.out.println("== tap \"" + text + "\"" + (done ? "" : ": no clickable node shows it")
                    + (activity.isFinishing() ? ": the activity finished" : "") + "\n" + activity.composer.root.dump());
            // Only one started intent is taken per tap; any others stay queued and are read after
            // later taps.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started == null) continue;
            // For a chooser, the wrapped intent and its extras are printed too.
            Intent picker = started.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("== started " + started + (picker == null ? "" : " for " + picker + " " + picker.getExtras()));
        }
    }

    private void live() {
        // The host's media: any video the engine plays lasts 10 s and is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Only create() is called, so each engine callback below is driven by hand in lifecycle
        // order.
        LivePaperService service = Robolectric.buildService(LivePaperService.class).create().get();
        LiveWallpaperEngine engine = (LiveWallpaperEngine) service.onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        System.out.println("== engine created, video path \"" + engine.videoPath + "\"");
        engine.onSurfaceCreated(holder);
        report(engine, "surface created");
        engine.onVisibilityChanged(true);
        report(engine, "visible");
        engine.onVisibilityChanged(false);
        report(engine, "hidden");
        engine.onSurfaceDestroyed(holder);
        report(engine, "surface destroyed");
        engine.onDestroy();
        System.out.println("== engine destroyed");
    }

    /**
     * Idles first so the player's posted work has run before its state is printed; the player is
     * null once the surface is gone.
     */
    private void report(LiveWallpaperEngine engine, String step) {
        idle();
        MediaPlayer player = engine.player.mediaPlayer;
        System.out.println("== " + step + ": visible=" + engine.player.visible + ", player "
                + (player == null ? "none" : shadowOf(player).getState()));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
