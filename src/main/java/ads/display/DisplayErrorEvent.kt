package ads.display

import app.ads.AdAdapter
import app.logging.AdLogger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

/** On the main thread, logs that a loaded ad failed to display (kind 9 banner, 10 MREC). */
class DisplayErrorEvent(val adapter: AdAdapter, val ad: MaxAd?, val error: MaxError?, val kind: Int) : () -> Unit {
    override fun invoke() {
        AdLogger.logFailure(adapter.config, "onAdDisplayFailed(), error = $error")
    }
}
