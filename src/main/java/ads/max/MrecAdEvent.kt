package ads.max

import com.applovin.mediation.MaxAd

/** The same events for an MREC view. */
class MrecAdEvent(adapter: MaxMrecAdapter, ad: MaxAd?, kind: Int) : BannerAdEvent(adapter, ad, kind)
