// Stand-in for the Appnext SDK's interstitial ad (com.appnext.ads.interstitial.Interstitial, not served).
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.Ad;

public class Interstitial extends Ad {
    public Interstitial(Context context, String placementId) {
        super(context, placementId);
    }
}
