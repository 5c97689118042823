package app.ads

import ads.ItemBatch
import com.bumptech.glide.CommonHelpers

/**
 * Hears one waterfall attempt: the first result takes the adapter off the loader's loading list;
 * loaded ads go to the loader's listener (or are destroyed once it is cancelled), a failure tries the next item.
 */
class RetryCallback(
    val loader: AdLoader,
    val groupIndex: Int,
    val itemIndex: Int,
    val client: AdAdapter,
    val itemLists: List<ItemBatch>,
    val index: Int,
    val time: Int
) : AdListener {
    private var done = false

    private fun finish(): Boolean {
        if (done) return false
        done = true
        loader.loadingAds.remove(client)
        CommonHelpers.reportAdResult(client, groupIndex, index, client.state, System.currentTimeMillis() - client.startTime)
        return true
    }

    override fun onLoaded(ads: List<*>) {
        if (!finish() || loader.cancelled) {
            ads.forEach { (it as? AdItem)?.destroy() }
            return
        }
        loader.listener?.onLoaded(ads)
    }

    override fun onError(error: AdError) {
        if (finish()) loader.tryShowAd(itemLists, groupIndex, index, itemIndex + 1, time)
    }
}
