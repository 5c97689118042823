// Stand-in for the Appnext SDK's callback com.appnext.core.callbacks.OnAdError (not served).
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
