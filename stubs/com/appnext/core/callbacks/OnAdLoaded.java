// Stand-in for the Appnext SDK's callback com.appnext.core.callbacks.OnAdLoaded (not served).
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    void adLoaded(String placementId);
}
