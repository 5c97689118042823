package app.ads2

import app.logging.AdLogger

/** On the main thread, forwards a rewarded-ad event (0 click, 1 display, 2 hide); hiding closes the ad screen. */
class RewardedEventTask(val ad: PreloadedRewardedAd, val kind: Int) : () -> Unit {
    override fun invoke() {
        AdLogger.log("rewarded", arrayOf(kind, ad.config.adUnitId))
        if (kind == 2) ad.showCallback?.onHidden()
    }
}
