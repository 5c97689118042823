/*
 * Drives one looping, muted MediaPlayer on a wallpaper surface. updateVisibility pauses or resumes
 * the player, creating and preparing one when none exists. setVideoPath switches the source of an
 * existing player. prepare wires the surface, data source and listeners, then prepares
 * synchronously. The prepared and error listeners read and clear the visible flag and the
 * mediaPlayer field of this class, so all four work on shared state.
 */
package app.wallpaper.live;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.wallpaper.hd4k.desktop.kksl.walls.R;

import app.core.AppContextHolder;

import java.io.File;

import app.text.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class LivePlayerController {
    public MediaPlayer mediaPlayer;
    /**
     * An empty path selects the bundled raw video, so until a path is set the raw video is what
     * plays.
     */
    public String videoPath = "";
    public boolean visible;

    public final void updateVisibility(SurfaceHolder surfaceHolder, boolean visible) {
        Intrinsics.checkNotNullParameter(surfaceHolder, Strings.decodeName("", ""));
        this.visible = visible;
        // When hidden, an existing player is only paused; no new player is created.
        if (!visible) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                return;
            }
            return;
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        // With no player, a new one is created and prepared, and because visible is already true
        // the prepared listener starts it.
        if (mediaPlayer2 == null) {
            this.mediaPlayer = new MediaPlayer();
            prepare(surfaceHolder, this.mediaPlayer);
        } else {
            mediaPlayer2.start();
        }
    }

    public final void setVideoPath(String videoPath, SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(videoPath, Strings.decodeName("", ""));
        Intrinsics.checkNotNullParameter(surfaceHolder, Strings.decodeName("", ""));
        // An unchanged path returns early, so repeating the call with the same path does not
        // restart playback.
        if (Intrinsics.areEqual(this.videoPath, videoPath)) {
            return;
        }
        this.videoPath = videoPath;
        // Without a player only the path is stored; the next prepare reads it.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // reset returns the player to its idle state, which MediaPlayer requires before
            // setDataSource can be called again.
            mediaPlayer.reset();
            prepare(surfaceHolder, mediaPlayer);
        }
    }

    // Plays the bundled raw video when no path is set, otherwise the file at videoPath.
    public final void prepare(SurfaceHolder surfaceHolder, MediaPlayer mediaPlayer) {
        try {
            Context context = AppContextHolder.context;
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0.0f, 0.0f);
            mediaPlayer.setSurface(surfaceHolder.getSurface());
            if (this.videoPath.isEmpty()) {
                try (AssetFileDescriptor descriptor = context.getResources().openRawResourceFd(R.raw.kljx)) {
                    mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                }
            } else {
                mediaPlayer.setDataSource(context, Uri.fromFile(new File(this.videoPath)));
            }
            // Both listeners target this controller: the prepared one starts or pauses according
            // to visible, and the error one releases the player and clears mediaPlayer.
            mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this, 0));
            mediaPlayer.setOnErrorListener(new PlayerErrorListener(this, 0));
            mediaPlayer.prepare();
        } catch (Throwable th) {
            th.printStackTrace();
            // a player that can't be prepared is dropped as on a player error; the next visible surface makes a new one
            new PlayerErrorListener(this, 0).onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }
}
