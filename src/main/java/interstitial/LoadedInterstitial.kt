/*
 * Wraps a loaded MaxInterstitialAd as a ShowableAd; showAd and destroy go straight to the ad. init
 * sets the ad's listener so that both the hidden callback and the display-failed callback call
 * onHidden on showCallback.
 */
package interstitial

import android.content.Context
import app.ads.AdConfig
import app.ads.ShowableAd
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

/** A loaded MAX interstitial; hiding it, or failing to show it, closes the ad screen. */
class LoadedInterstitial(val context: Context, config: AdConfig, val ad: MaxInterstitialAd) : ShowableAd(config) {
    init {
        ad.setListener(object : MaxAdListener {
            // When showCallback is null, the event is ignored.
            override fun onAdHidden(maxAd: MaxAd) { showCallback?.onHidden() }
            // A failed display is handled like a hide, so the ad screen still closes.
            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) { showCallback?.onHidden() }
            override fun onAdLoaded(maxAd: MaxAd) {}
            override fun onAdDisplayed(maxAd: MaxAd) {}
            override fun onAdClicked(maxAd: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
        })
    }

    override fun showAd() = ad.showAd()

    override fun destroy() = ad.destroy()
}
