/*
 * Loads one MAX app-open ad per load call and reports through the base adapter: deliver on
 * success, report with kind 7 on failure.
 */
package appopen

import ads.sdk.SdkState
import android.content.Context
import android.view.ViewGroup
import app.ads.AdAdapter
import app.ads.AdConfig
import app.ads.AdError
import app.ads.ShowableAd
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

/** The MAX app-open adapter: loads the unit and hands over a showable ad; hiding it closes the ad screen. */
class AppOpenAdapter(config: AdConfig) : AdAdapter(config) {
    override fun load(context: Context, container: ViewGroup?) {
        // If the SDK has not started, loading fails at once with code 110001 and no ad object is
        // created.
        if (!SdkState.initialized) return report(7, AdError(110001, "sdk not initialized"))
        val ad = MaxAppOpenAd(config.adUnitId, context)
        // The wrapper is built before loading so the listener can reach its showCallback.
        val loaded = object : ShowableAd(config) {
            override fun showAd() = ad.showAd()
            override fun destroy() = ad.destroy()
        }
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) = deliver(listOf(loaded))
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) =
                report(7, AdError(12008, "onAdFailed(), msg = ${error.message}"))
            override fun onAdHidden(maxAd: MaxAd) { loaded.showCallback?.onHidden() }
            // A display failure is reported as hidden too, so the show caller is released in
            // either case.
            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) { loaded.showCallback?.onHidden() }
            override fun onAdDisplayed(maxAd: MaxAd) {}
            override fun onAdClicked(maxAd: MaxAd) {}
        })
        ad.loadAd()
    }
}
