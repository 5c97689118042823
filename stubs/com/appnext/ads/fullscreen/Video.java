// Stand-in for the Appnext SDK's video ad (com.appnext.ads.fullscreen.Video, not served): a shown video ends.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.callbacks.OnVideoEnded;

public class Video extends Ad {
    public Video(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) { onVideoEnded = callback; }
}
