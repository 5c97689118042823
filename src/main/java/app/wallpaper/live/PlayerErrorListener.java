package app.wallpaper.live;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.VideoPlayer;

import app.text.Strings;

import app.util2.u_2;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int mode;
    public final Object target;

    public PlayerErrorListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        switch (this.mode) {
            case 0:
                LivePlayerController livePlayerController = (LivePlayerController) this.target;
                u_2.z(livePlayerController, Strings.decodeName("", ""));
                MediaPlayer mediaPlayer = livePlayerController.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                livePlayerController.mediaPlayer = null;
                return false;
            default:
                return VideoPlayer.onError((VideoPlayer) this.target, mp, what, extra);
        }
    }
}
