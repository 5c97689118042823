// Stand-in for the Appnext SDK's ad base (com.appnext.core.Ad, not served): a load reports a loaded
// ad; a show reports opened, then (for a video) ended, then closed; nothing is fetched or drawn.
package com.appnext.core;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;

public abstract class Ad {
    private final String placementId;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    protected OnVideoEnded onVideoEnded;
    private boolean loaded;

    protected Ad(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) { onAdLoaded = callback; }

    public void setOnAdOpenedCallback(OnAdOpened callback) { onAdOpened = callback; }

    public void setOnAdClosedCallback(OnAdClosed callback) { onAdClosed = callback; }

    public void setOnAdErrorCallback(OnAdError callback) { onAdError = callback; }

    public void loadAd() {
        loaded = true;
        if (onAdLoaded != null) onAdLoaded.adLoaded(placementId);
    }

    public void showAd() {
        if (!loaded) {
            if (onAdError != null) onAdError.adError("Ad not ready");
            return;
        }
        loaded = false;
        if (onAdOpened != null) onAdOpened.adOpened();
        if (onVideoEnded != null) onVideoEnded.videoEnded();
        if (onAdClosed != null) onAdClosed.onAdClosed();
    }

    public void destroy() {
        loaded = false;
    }
}
