/*
 * Fails the load at once through report(7, ...) when the SDK is not initialized or the context is
 * not an Activity. Otherwise it creates a MaxInterstitialAd, keeps it in ad and starts loading.
 * The load callbacks are posted to the main thread, and the other listener callbacks do nothing.
 * onDestroy destroys the ad and drops it.
 */
package interstitial

import ads.events.SwitchAction
import ads.sdk.SdkState
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.ads.AdAdapter
import app.ads.AdConfig
import app.ads.AdError
import app.util.MainThreadRunner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

/** The MAX interstitial adapter: loads the unit and hands the loaded ad over (SwitchAction 24) or its failure (23). */
class InterstitialLoader(config: AdConfig) : AdAdapter(config) {
    @JvmField var ad: MaxInterstitialAd? = null

    override fun load(context: Context, container: ViewGroup?) {
        if (!SdkState.initialized) return report(7, AdError(110001, "sdk not initialized"))
        if (context !is Activity) return report(7, AdError(14002, "context is not an activity"))
        val loading = MaxInterstitialAd(config.adUnitId, context)
        // Stored before loading, so onDestroy can destroy a load that is still in progress.
        ad = loading
        // The listener is set before loadAd so that no load callback is missed.
        loading.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) = MainThreadRunner.runOnMainThread(SwitchAction(24, this@InterstitialLoader, context))
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) =
                MainThreadRunner.runOnMainThread(SwitchAction(23, this@InterstitialLoader, error))
            override fun onAdDisplayed(maxAd: MaxAd) {}
            override fun onAdHidden(maxAd: MaxAd) {}
            override fun onAdClicked(maxAd: MaxAd) {}
            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {}
        })
        loading.loadAd()
    }

    override fun onDestroy() {
        ad?.destroy()
        ad = null
    }
}
