package ads.ui

import ads.max.MaxBannerAdapter
import ads.max.MaxBannerDisposable
import ads.max.MaxMrecAdapter
import ads.max.MaxMrecDisposable
import ads.max.MaxNativeAdDisposable
import ads.max.MaxNativeAdapter
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * On the main thread, hands a loaded MAX ad to its adapter: kind 3 a banner and kind 5 an MREC
 * view put into the container while its unit still waits for it, kind 4 a native ad kept in the adapter's pending list.
 */
class AdViewUpdate(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> {
                val adapter = first as MaxBannerAdapter
                val view = second as MaxAdView
                if (adapter.state == 1) (fourth as ViewGroup?)?.addView(view)
                adapter.loaded = true
                adapter.deliver(listOf(MaxBannerDisposable(view, adapter.config)))
            }
            5 -> {
                val adapter = first as MaxMrecAdapter
                val view = second as MaxAdView
                if (adapter.state == 1) (fourth as ViewGroup?)?.addView(view)
                adapter.loaded = true
                adapter.deliver(listOf(MaxMrecDisposable(view, adapter.config)))
            }
            else -> {
                val adapter = fourth as MaxNativeAdapter
                val ad = MaxNativeAdDisposable(first as MaxNativeAdLoader, second as MaxNativeAdView, third as MaxAd, adapter.config)
                adapter.pending.add(ad)
                adapter.deliver(listOf(ad))
            }
        }
    }
}
