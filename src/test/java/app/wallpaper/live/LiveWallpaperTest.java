/*
 * Tests three parts of the live wallpaper. SwitchAction either opens the picker or marks the
 * wallpaper applied. LiveWallpaperEngine drives its LivePlayerController's MediaPlayer through the
 * surface and visibility callbacks and through a store change notification. LiveDownload and
 * DownloadTarget write a fetched body to a file and report one outcome through
 * LiveDownloadCallback. Downloads run on OkHttp threads against a MockWebServer, and their
 * outcomes reach the main looper. For that reason the download tests poll with short sleeps and
 * idle the looper instead of returning at once.
 */
package app.wallpaper.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.app.wall.zone.live.LivePaperService;
import com.app.wall.zone.live.WallpaperAsset;
import com.app.wall.zone.ui.preview.GalleryLiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ads.events.SwitchAction;
import app.core.AppContextHolder;
import app.provider.StoreObservers;
import app.store.MmkvStore;
import app.ui3.DialogState;
import app.ui3.LoadState;
import app.ui3.WallpaperUiState;
import config.LiveConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import preview.LiveDownloadCallback;
import wallpaper.WallpaperFiles;

/**
 * The live wallpaper: choosing a video, the engine driving the player, downloading a video to a file.
 * Robolectric's MediaPlayer plays nothing: the player's result is its data source and state.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.context = app;
        // Every data source gets a 1000 ms duration and zero preparation delay, so a prepare
        // completes as soon as the looper is idled.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void choosingALiveWallpaperOpensThePickerForTheServiceUnlessApplied() throws Exception {
        GalleryLiveActivity activity = Robolectric.buildActivity(GalleryLiveActivity.class).setup().get();
        // Asset with id 7, a remote video URL, the files directory as its folder, and the "live"
        // category.
        WallpaperAsset asset = new WallpaperAsset(7, "https://cdn.test/live/sea.mp4", app.getFilesDir().getPath(), "live");

        // The service is not yet the wallpaper, so the action starts a chooser for a result and
        // stores the path of the asset's local file.
        new SwitchAction(18, activity, asset).invoke();

        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // the extra's key is a hidden string ("" undecoded)
        assertEquals(new ComponentName(app, LivePaperService.class), picker.getParcelableExtra(""));
        assertEquals(WallpaperFiles.fileFor(asset).getPath(), MmkvStore.open(WallpaperFiles.prefsName, true).getString(WallpaperFiles.pathKey));
        assertFalse(activity.wallpaperApplied.value);

        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        // Granting the permission first lets the shadow set the component. Once the service is the
        // current wallpaper, the same action starts nothing and only sets the applied flag.
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, LivePaperService.class));
        new SwitchAction(18, activity, asset).invoke();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(activity.wallpaperApplied.value);
    }

    @Test
    public void engineLifecycleDrivesThePlayerAndFollowsTheStore() {
        // The cast assumes the service hands out a LiveWallpaperEngine; its player field is read
        // directly below.
        LiveWallpaperEngine engine = (LiveWallpaperEngine) Robolectric.setupService(LivePaperService.class).onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        // Creating the surface gives the player the bundled default data source before any video
        // is chosen.
        engine.onSurfaceCreated(holder);
        ShadowMediaPlayer shadow = shadowOf(engine.player.mediaPlayer);
        DataSource bundled = shadow.getDataSource();
        assertNotNull(bundled);
        idle();
        // After preparing, the player stays paused until the engine is visible; it loops and plays
        // with its left volume at zero.
        assertEquals(State.PAUSED, shadow.getState());
        assertTrue(engine.player.mediaPlayer.isLooping());
        assertEquals(0f, shadow.getLeftVolume(), 0f);

        engine.onVisibilityChanged(true);
        assertEquals(State.STARTED, shadow.getState());
        engine.onVisibilityChanged(false);
        assertEquals(State.PAUSED, shadow.getState());

        // a change of the stored video's key reaches the engine through its watcher (LiveVideoObserver)
        engine.player.setVideoPath("stale", holder);
        DataSource stale = shadow.getDataSource();
        // The URI is built from the prefs name and key joined by "/". Notifying it makes the
        // engine re-read the stored value, which here ends on the default path.
        app.getContentResolver().notifyChange(StoreObservers.buildUri(app, LiveConfig.PREFS_NAME + "/" + LiveConfig.KEY), null);
        idle();
        assertEquals(LiveConfig.defaultVideoPath(), engine.player.videoPath);
        assertNotEquals(stale, shadow.getDataSource());

        engine.onSurfaceDestroyed(holder);
        // Destroying the surface releases the player (state END) and drops the reference, so a
        // later surface must build a new one.
        assertEquals(State.END, shadow.getState());
        assertNull(engine.player.mediaPlayer);
        engine.onDestroy();
    }

    @Test
    public void playerPlaysAChosenFileAndDropsAFailedPlayer() {
        LiveWallpaperEngine engine = (LiveWallpaperEngine) Robolectric.setupService(LivePaperService.class).onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        LivePlayerController controller = engine.player;
        // Only the file's URI is used as the data source; the file is never written.
        File video = new File(app.getFilesDir(), "sea.mp4");

        controller.setVideoPath(video.getPath(), holder);
        controller.updateVisibility(holder, true);
        idle();
        ShadowMediaPlayer shadow = shadowOf(controller.mediaPlayer);
        assertEquals(DataSource.toDataSource(app, Uri.fromFile(video)), shadow.getDataSource());
        assertEquals(State.STARTED, shadow.getState());

        MediaPlayer failed = controller.mediaPlayer;
        // A server-died error makes the controller drop its player; the next visibility update
        // then builds and starts a new one.
        shadow.invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        assertNull(controller.mediaPlayer);
        controller.updateVisibility(holder, true);
        idle();
        assertNotSame(failed, controller.mediaPlayer);
        assertEquals(State.STARTED, shadowOf(controller.mediaPlayer).getState());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadWritesTheBodyToTheFile() throws Exception {
        // try-with-resources shuts the mock server down even when an assertion fails.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("video-bytes"));
            File file = new File(app.getCacheDir(), "live/sea.mp4");
            Result result = download(server, file);
            assertEquals("success", result.outcome.get(0));
            assertEquals("video-bytes", new String(Files.readAllBytes(file.toPath())));
        }
    }

    @Test
    public void downloadFailuresAreReportedThroughOnError() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The connection drops before any response, so the callback gets an IOException.
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
            assertTrue(download(server, new File(app.getCacheDir(), "a.mp4")).outcome.get(0) instanceof IOException);

            server.enqueue(new MockResponse().setBody("video-bytes"));
            // "plain" is a regular file, so a target path under it cannot be created and the
            // download ends with an IOException.
            File notADir = new File(app.getCacheDir(), "plain");
            Files.write(notADir.toPath(), new byte[0]);
            assertTrue(download(server, new File(notADir, "b.mp4")).outcome.get(0) instanceof IOException);
        }
        // A download's end is told once: a later outcome of the same download is not.
        Result once = new Result();
        DownloadTarget target = new DownloadTarget(new File(app.getCacheDir(), "c.mp4"), "c");
        target.callback = once;
        // The first finish reports an IOException; the second, with null, comes after the end has
        // already been told.
        target.finish(new IOException("first"));
        target.finish(null);
        // Outcomes are posted to the main looper, so they are only counted after idling.
        idle();
        assertEquals(1, once.outcome.size());
        assertTrue(once.outcome.get(0) instanceof IOException);
    }

    @Test
    public void galleryTapDownloadsAMissingFileThenOpensThePicker() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The first request fails and the second serves the body, so one tap fails and a retry
            // succeeds.
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
            server.enqueue(new MockResponse().setBody("video-bytes"));
            GalleryLiveActivity activity = Robolectric.buildActivity(GalleryLiveActivity.class).setup().get();
            String url = server.url("/live/sea.mp4").toString();
            List<WallpaperAsset> none = List.of();
            // Only one list holds an asset: the live one, pointing at the server, with the files
            // directory as its folder.
            activity.viewModel.uiState.set(new WallpaperUiState(List.of(), List.of(), none, none, none, none, none, none, none, none,
                    List.of(new WallpaperAsset(7, url, app.getFilesDir().getPath(), "live")), none, none, DialogState.NONE, LoadState.NONE, none));
            idle();

            // tap() finds a clickable node that shows the URL; because that download fails, no
            // activity is started.
            assertTrue(activity.composer.root.tap(url));
            awaitDownloads();
            assertNull(shadowOf(activity).getNextStartedActivity());

            activity.composer.root.tap(url);
            awaitDownloads();
            // The retry stores the body as sea.mp4 in the asset's folder, and the picker opens
            // once the file is written.
            assertEquals("video-bytes", new String(Files.readAllBytes(new File(app.getFilesDir(), "sea.mp4").toPath())));
            assertNotNull(shadowOf(activity).getNextStartedActivity());

            // the file is there now: chosen at once, without a download
            activity.composer.root.tap(url);
            assertNotNull(shadowOf(activity).getNextStartedActivity());
            // Two requests in all: the failed one and the successful one; the third tap fetched
            // nothing.
            assertEquals(2, server.getRequestCount());
        }
    }

    /** Waits for the downloads under way: each has posted its outcome before it counts as finished. */
    private static void awaitDownloads() throws InterruptedException {
        // Polls for at most 500 × 10 ms = 5 s until the shared OkHttp client has no running calls,
        // then idles so the posted outcomes are delivered.
        for (int i = 0; i < 500 && LiveDownload.client.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        idle();
    }

    /**
     * Records every outcome in order, so a test can check both the number of reports and their
     * kind.
     */
    private static final class Result implements LiveDownloadCallback {
        final List<Object> outcome = new ArrayList<>();

        @Override
        public void onSuccess() {
            outcome.add("success");
        }

        @Override
        public void onError(Throwable error) {
            outcome.add(error);
        }
    }

    private static Result download(MockWebServer server, File file) throws InterruptedException {
        Result result = new Result();
        // Starts a download named "sea" and polls for at most 5 s. It idles the looper on each
        // round because the outcome arrives there, then requires exactly one outcome.
        LiveDownload.start(server.url("/live/sea.mp4").toString(), file, "sea", result);
        for (int i = 0; i < 500 && result.outcome.isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(1, result.outcome.size());
        return result;
    }
}
