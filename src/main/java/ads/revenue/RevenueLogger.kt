package ads.revenue

import app.logging.AdLogger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/** Logs the revenue of each impression; [kind] names the ad kind it was set on. */
class RevenueLogger(val kind: Int) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        AdLogger.log("revenue", arrayOf(kind, ad.adUnitId, ad.networkName, ad.revenue))
    }
}
