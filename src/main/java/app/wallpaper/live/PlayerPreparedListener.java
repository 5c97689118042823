/*
 * Handles MediaPlayer preparation for two kinds of owner chosen by mode: mode 0 starts or pauses
 * the player according to the LivePlayerController's visible flag, and any other mode delegates to
 * VideoPlayer.onPrepared.
 */
package app.wallpaper.live;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.VideoPlayer;

import app.text.Strings;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final Object target;

    public PlayerPreparedListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mp) {
        switch (this.mode) {
            case 0:
                LivePlayerController livePlayerController = (LivePlayerController) this.target;
                Intrinsics.checkNotNullParameter(livePlayerController, Strings.decodeName("", ""));
                // visible is read when preparation completes, so a player prepared while the
                // wallpaper is hidden stays paused until updateVisibility starts it.
                if (livePlayerController.visible) {
                    mp.start();
                    return;
                } else {
                    mp.pause();
                    return;
                }
            default:
                // Any mode other than 0 expects a VideoPlayer target; the cast throws if it is not
                // one.
                VideoPlayer.onPrepared((VideoPlayer) this.target, mp);
                return;
        }
    }
}
