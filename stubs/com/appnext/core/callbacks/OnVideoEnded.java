// Stand-in for the Appnext SDK's callback com.appnext.core.callbacks.OnVideoEnded (not served).
package com.appnext.core.callbacks;

public interface OnVideoEnded {
    void videoEnded();
}
