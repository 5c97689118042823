/*
 * Handles MediaPlayer errors for two kinds of owner chosen by mode: mode 0 releases and clears the
 * player of a LivePlayerController, and any other mode delegates to VideoPlayer.onError with the
 * same arguments.
 */
package app.wallpaper.live;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.VideoPlayer;

import app.text.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int mode;
    public final Object target;

    public PlayerErrorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        switch (this.mode) {
            case 0:
                LivePlayerController livePlayerController = (LivePlayerController) this.target;
                Intrinsics.checkNotNullParameter(livePlayerController, Strings.decodeName("", ""));
                MediaPlayer mediaPlayer = livePlayerController.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                // Clearing the field lets updateVisibility or onSurfaceCreated build a fresh
                // player later.
                livePlayerController.mediaPlayer = null;
                // Returning false tells MediaPlayer the error was not handled, so it goes on to
                // call its OnCompletionListener if one is set.
                return false;
            default:
                return VideoPlayer.onError((VideoPlayer) this.target, mp, what, extra);
        }
    }
}
