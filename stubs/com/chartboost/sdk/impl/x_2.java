// Stands in for Chartboost's video player (com.chartboost.sdk.impl.x_2): its prepared and error handlers,
// which the app's merged media-player listeners hand other modes to.
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

public class x_2 {

    public static void a(x_2 player, MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    public static boolean b(x_2 player, MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }
}
