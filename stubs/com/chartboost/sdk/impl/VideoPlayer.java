// Stands in for Chartboost's video player: its prepared and error handlers,
// which the app's merged media-player listeners hand other modes to.
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public class VideoPlayer {

    public static void onPrepared(VideoPlayer player, MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    public static boolean onError(VideoPlayer player, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
