package app.wallpaper.live;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.VideoPlayer;

import app.text.Strings;

import app.util2.u_2;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final Object target;

    public PlayerPreparedListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mp) {
        switch (this.mode) {
            case 0:
                LivePlayerController livePlayerController = (LivePlayerController) this.target;
                u_2.z(livePlayerController, Strings.decodeName("", ""));
                if (livePlayerController.visible) {
                    mp.start();
                    return;
                } else {
                    mp.pause();
                    return;
                }
            default:
                VideoPlayer.onPrepared((VideoPlayer) this.target, mp);
                return;
        }
    }
}
