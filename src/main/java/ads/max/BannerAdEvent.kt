package ads.max

import app.ads.AdAdapter
import app.logging.AdLogger
import com.applovin.mediation.MaxAd

/** On the main thread, logs an ad-view event: 0 click, 1 collapse, 2 display, 3 expand, 4 hide. */
open class BannerAdEvent(val adapter: AdAdapter, val ad: MaxAd?, val kind: Int) : () -> Unit {
    override fun invoke() {
        AdLogger.log(EVENTS[kind], arrayOf(adapter.config.placement, adapter.config.adUnitId))
    }

    private companion object {
        val EVENTS = arrayOf("click", "collapse", "display", "expand", "hide")
    }
}
