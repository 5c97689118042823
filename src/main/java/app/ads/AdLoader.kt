/*
 * Loads ads for one placement by walking ordered groups of configured ad units. loadAndShow takes
 * the group list from the AdRegistry cache, or builds it by parsing config into AdConfig objects
 * that are cached per placement and unit index, and then calls loadNext from group 0. loadNext
 * marks a group as tried and starts up to the group's count of items through tryShowAd. tryShowAd
 * skips items that were already tried, disabled or throttled, picks an adapter by vendor, adds it
 * to loadingAds and starts its load with a timeout. The tried lists and loadingAds are mutable
 * state shared by these calls, and a later group starts from tryShowAd only when loadingAds is
 * empty.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.view.ViewGroup
import ads.AdRegistry
import ads.ItemBatch
import ads.ItemList
import app.init2.AppInit
import app.quota.AdTiming
import app.store.MmkvStore
import app.util.DebugUtils
import app.util.ReflectionLoader
import com.bumptech.glide.CommonHelpers
import common.Helpers
import config2.ConfigAccess
import display.DisplayHelper
import fallback.DefaultAdapter
import kotlin.jvm.internal.ConfigLookups
import kotlin.math.min
import kotlin.random.Random
import app.logging.AdLogger
import app.text.Strings
import java.util.Calendar
import java.util.Objects

/**
 * 串行广告加载引擎。
 *
 * 页面调用 [loadAndShow] 触发完整加载流程：
 *  1. 按 placement 从 AdRegistry 取广告配置树（未命中时从 config 解析并写入缓存）
 *  2. 按广告组串行出广告，每组内按 count 逐条尝试
 *  3. 有广告正在加载时不再开启新的组
 *  4. 配置为空或所有组均耗尽时回调 onError
 *
 * 缓存结构：
 *  - AdRegistry（App 级）：存储解析后完整广告配置树
 */
class AdLoader(val placement: String) {

    /**
     * Set from loadAndShow's argument and read by tryShowAd, which skips an item without loading
     * it while this is null.
     */
    var context: Context? = null
    /**
     * Parent view handed to each client's load; it may stay null.
     */
    var container: ViewGroup? = null
    /**
     * Receives onError for cancellation (14001, 13003), an empty config (110001) and a lost
     * network (18001); every call is null-safe, so with no listener these errors are dropped.
     */
    var listener: AdListener? = null
    /**
     * Checked at the start of loadAndShow, in loadNext and in tryShowAd; once it is set, no new
     * group starts and the run ends with an error callback.
     */
    @JvmField var cancelled = false
    /** 已尝试过的组索引，避免同一组重复出广告 */
    val triedGroups = ArrayList<Int>()
    /** 当前组内已尝试过的条目索引，避免同一条目被重复尝试 */
    val triedItems = ArrayList<Int>()

    /** 当前正在加载的广告列表 */
    val loadingAds = ArrayList<AdAdapter>()

    /**
     * 断网检测：返回当前是否有可用网络。
     * 获取系统服务时抛出 SecurityException 视为无网络。
     */
    private fun isNetworkConnected(): Boolean {
        // Uses the application context rather than the stored one, so the check works before
        // loadAndShow has saved a context.
        val appCtx = AppInit.requireContext()
        Strings.decodeKey("", "")
        val cm = try {
            appCtx.getSystemService(Strings.decode("", "")) as ConnectivityManager
        } catch (e: SecurityException) {
            return false
        }
        // A null activeNetworkInfo, meaning no default network, counts as disconnected.
        val info = cm.activeNetworkInfo
        return info != null && info.isConnected
    }

    /** 读取屏幕密度，首次使用时从应用资源中初始化 */
    private fun screenDensity(): Float {
        // Density is computed once and kept in DisplayHelper, so later calls skip the resource
        // lookup.
        if (DisplayHelper.density == null) {
            DisplayHelper.density = AppInit.requireContext().resources.displayMetrics.density
        }
        return DisplayHelper.density!!
    }

    /**
     * 加载并展示广告（串行多层级）。
     *
     * 流程：
     *  1. 按 placement 从 AdRegistry 取缓存；缓存未命中时从 config 解析并写入缓存
     *  2. 若配置为空，回调 onError
     *  3. 按广告组串行：从第 0 组开始尝试
     *
     * @param time 透传给每条广告回调的参数
     */
    fun loadAndShow(time: Int, context: Context, container: ViewGroup?) {
        // A cancelled loader fails at once with 14001 and touches neither the caches nor the tried
        // lists.
        if (cancelled) {
            listener?.let {
                val message = Strings.decode("", "")
                Strings.decodeKey("", "")
                it.onError(AdError(14001, message))
            }
            return
        }

        // 1. 从 AdRegistry 获取缓存的配置树
        var cachedItemLists: ItemList? = AdRegistry.cache?.get(placement)
        // On a cache miss the group list is built from config. Any missing level, such as a null
        // or empty map or a missing or empty group list, leaves cachedItemLists null, which is
        // reported below as 110001.
        if (cachedItemLists == null) {
            val map = ConfigAccess.getMap(
                Strings.decodeKey("", ""),
                Strings.decode("", ""),
                placement,
                Strings.decode("", "")
            )
            if (map != null) {
                Strings.decode("", "")
                if (map.isNotEmpty()) {
                    val list = ConfigLookups.getList(map, Strings.decodeKey("", ""))
                    if (list != null && list.isNotEmpty()) {
                        // mapNotNull drops groups that are not maps, have no item ids, or end up
                        // with no usable items, so the group indexes used later count only the
                        // groups that survive.
                        cachedItemLists = list.mapNotNull { group ->
                            val groupMap = group as? Map<*, *> ?: return@mapNotNull null
                            val itemIds = ConfigLookups.getList(groupMap, Strings.decode("", ""))
                            if (itemIds.isNullOrEmpty()) return@mapNotNull null

                            // Each id is resolved to an AdConfig, either from the cache or by
                            // parsing its unit map; ids that cannot be resolved are dropped.
                            val itemConfs = itemIds.mapNotNull { unitIdx ->
                                Objects.toString(unitIdx)
                                // Only non-empty String ids are kept; numbers or other types in
                                // the id list are dropped.
                                val unitIndex = (unitIdx as? String)?.takeIf { it.isNotEmpty() }
                                    ?: return@mapNotNull null
                                Strings.decode("", "")
                                Strings.decodeKey("", "")
                                Strings.decode("", "")
                                // Unit configs are cached per placement and unit index, for
                                // example key "home_3" for placement "home" and id "3"; a hit is
                                // reused as it is and skips all of the parsing below.
                                val cachedConfig = AdConfig.configCache?.get("${placement}_$unitIndex")
                                if (cachedConfig != null) {
                                    return@mapNotNull cachedConfig
                                }

                                val unitMap = ConfigAccess.getMap(
                                    Strings.decodeKey("", ""),
                                    Strings.decode("", ""),
                                    placement,
                                    Strings.decode("", ""),
                                    unitIndex
                                ) ?: return@mapNotNull null
                                val vendor = ConfigLookups.getString(null, unitMap, Strings.decode("", ""))
                                Strings.decode("", "")
                                // The unit id is read only when a vendor is present; a unit
                                // lacking either one is dropped from its group.
                                val unitId = if (!vendor.isNullOrEmpty()) ConfigLookups.getString(
                                    null, unitMap,
                                    Strings.decode("", ""),
                                    Strings.decode("", ""),
                                    Strings.decodeKey("", "")
                                ) else null
                                if (vendor.isNullOrEmpty() || unitId.isNullOrEmpty()) {
                                    return@mapNotNull null
                                }
                                // The new config takes this loader's placement, and the apply
                                // block fills in its remaining fields.
                                val adConfig = AdConfig(vendor, unitId).apply {
                                    this.placement = this@AdLoader.placement
                                    Strings.decode("", "")
                                    this.label = ConfigLookups.getString(Strings.decodeKey("", ""), unitMap, Strings.decode("", ""))
                                        ?: Strings.decode("", "")
                                    ConfigLookups.getString("", unitMap, Strings.decode("", ""))
                                    // Defaults to true when the key is absent; tryShowAd never
                                    // loads a unit whose flag is false.
                                    this.enabled = ConfigLookups.getBoolean(unitMap, true, Strings.decodeKey("", ""))
                                    ConfigLookups.getString("", unitMap, Strings.decode("", ""))
                                    ConfigLookups.getInt(
                                        unitMap, -1,
                                        Strings.decode("", ""),
                                        Strings.decode("", ""),
                                        Strings.decodeKey("", "")
                                    )
                                    ConfigLookups.getString(
                                        "", unitMap,
                                        Strings.decode("", ""),
                                        Strings.decode("", ""),
                                        Strings.decode("", "")
                                    )
                                    ConfigLookups.getString(
                                        "", unitMap,
                                        Strings.decode("", ""),
                                        Strings.decode("", ""),
                                        Strings.decode("", "")
                                    )

                                    val frame = ConfigLookups.getMap(
                                        unitMap,
                                        Strings.decode("", ""),
                                        Strings.decode("", ""),
                                        Strings.decode("", "")
                                    )
                                    val kpc = ConfigLookups.getString(null, frame, Strings.decodeKey("", ""))
                                    if (kpc != null) {
                                        kpc.contains(Strings.decodeKey("", ""), true)
                                    }
                                    val frameW = ConfigLookups.getFloat(frame, -1f, Strings.decodeKey("", ""))
                                    val frameH = ConfigLookups.getFloat(frame, -1f, Strings.decodeKey("", ""))
                                    ConfigLookups.getFloat(frame, 1f, Strings.decode("", ""))
                                    val frameMargin = ConfigLookups.getFloat(frame, 0f, Strings.decode("", "")).let {
                                        // A margin outside [0, 50) falls back to 0.
                                        if (it < 0f || it >= 50f) 0f else it
                                    }
                                    ConfigLookups.getFloat(frame, 1.9f, Strings.decode("", ""))
                                    if (frameW >= 0f) {
                                        screenDensity()
                                    } else {
                                        DisplayHelper.screenWidth()
                                        DisplayHelper.dpToPx(frameMargin)
                                    }
                                    if (frameH >= 0f) {
                                        screenDensity()
                                    }

                                    // 像素宽度：屏幕宽度 * 比例 - 两侧边距
                                    Strings.decode("", "")
                                    val layout = ConfigLookups.getMap(
                                        unitMap,
                                        Strings.decode("", ""),
                                        Strings.decode("", ""),
                                        Strings.decode("", "")
                                    )
                                    val widthRatio = ConfigLookups.getFloat(layout, 1f, Strings.decode("", ""))
                                    ConfigLookups.getFloat(layout, 1f, Strings.decode("", ""))
                                    val sideMargin = ConfigLookups.getFloat(layout, 0f, Strings.decode("", ""))
                                    val bottomMargin = ConfigLookups.getFloat(layout, 40f, Strings.decode("", ""))
                                    // For example, a 1080 px wide screen with widthRatio 1 and a
                                    // sideMargin that dpToPx turns into 48 px gives 1080 - 96 =
                                    // 984 px.
                                    widthPx = (DisplayHelper.screenWidth() * widthRatio -
                                            DisplayHelper.dpToPx(sideMargin) * 2f).toInt()
                                    // Screen height is cached in DisplayHelper the first time it
                                    // is needed.
                                    if (DisplayHelper.screenHeight == null) {
                                        DisplayHelper.screenHeight =
                                            AppInit.requireContext().resources.displayMetrics.heightPixels
                                    }
                                    DisplayHelper.screenHeight!!
                                    DisplayHelper.dpToPx(bottomMargin)
                                    // A non-positive result, such as margins wider than the
                                    // screen, falls back to 1080 px.
                                    if (widthPx <= 0) widthPx = 1080

                                    // 尺寸解析
                                    val size = ConfigLookups.getMap(
                                        unitMap,
                                        Strings.decode("", ""),
                                        Strings.decode("", ""),
                                        Strings.decodeKey("", "")
                                    )
                                    val widthDp = ConfigLookups.getFloat(size, -1f, Strings.decodeKey("", ""))
                                    val heightDp = ConfigLookups.getFloat(size, -1f, Strings.decodeKey("", ""))
                                    val sizeWidthRatio = ConfigLookups.getFloat(size, 1f, Strings.decode("", "")).let {
                                        // A ratio outside (0, 1] is treated as 1.
                                        if (it > 1.0f || it <= 0f) 1.0f else it
                                    }
                                    val sizeSideMargin = ConfigLookups.getFloat(size, 0f, Strings.decode("", "")).let {
                                        if (it < 0f || it >= 50f) 0f else it
                                    }
                                    val aspectRatio = ConfigLookups.getFloat(size, 1.9f, Strings.decode("", "")).let {
                                        // An aspect ratio outside (0.2, 10) falls back to 1.9.
                                        if (it >= 10.0f || it <= 0.2f) 1.9f else it
                                    }
                                    val verticalMargin = ConfigLookups.getFloat(size, 0f, Strings.decode("", "")).let {
                                        // A vertical margin outside [0, 300) falls back to 0.
                                        if (it < 0f || it >= 300f) 0f else it
                                    }
                                    Strings.decode("", "")

                                    // 值 >= 0 时直接作为 dp，否则按屏幕宽度和宽高比推算
                                    mWidthDp = if (widthDp >= 0) widthDp else (DisplayHelper.screenWidth() / screenDensity() * sizeWidthRatio - sizeSideMargin * 2f)
                                    // Height is derived from the final width, so an explicit width
                                    // also drives it: 340 dp at aspect 1.9 with no vertical margin
                                    // gives about 178.9 dp.
                                    mHeightDp = if (heightDp >= 0) heightDp else (mWidthDp / aspectRatio - verticalMargin * 2f)

                                    // 基础字段（读取但不保存）
                                    val base = ConfigLookups.getMap(
                                        unitMap,
                                        Strings.decode("", ""),
                                        Strings.decode("", "")
                                    )
                                    ConfigLookups.getString("", base, Strings.decode("", ""), Strings.decodeKey("", ""))
                                    ConfigLookups.getString("", base, Strings.decode("", ""), Strings.decodeKey("", ""))
                                    ConfigLookups.getString("", base, Strings.decode("", ""))
                                    ConfigLookups.getString("", base, Strings.decode("", ""), Strings.decode("", ""))
                                    ConfigLookups.getString("", base, Strings.decode("", ""), Strings.decode("", ""))
                                    ConfigLookups.getBoolean(base, false, Strings.decodeKey("", ""))
                                    ConfigLookups.getString("", base, Strings.decode("", ""), Strings.decode("", ""))
                                    ConfigLookups.getInt(base, 0, Strings.decode("", ""), Strings.decode("", ""))

                                    val flags = ConfigLookups.getMap(
                                        unitMap,
                                        Strings.decode("", ""),
                                        Strings.decode("", ""),
                                        Strings.decode("", "")
                                    )
                                    ConfigLookups.getBoolean(flags, false, Strings.decodeKey("", ""))
                                    ConfigLookups.getBoolean(flags, true, Strings.decodeKey("", ""))
                                    ConfigLookups.getBoolean(flags, true, Strings.decodeKey("", ""))
                                    ConfigLookups.getBoolean(flags, true, Strings.decodeKey("", ""))
                                    ConfigLookups.getBoolean(flags, true, Strings.decodeKey("", ""))
                                    ConfigLookups.getBoolean(flags, true, Strings.decodeKey("", ""))
                                    ConfigLookups.getBoolean(flags, true, Strings.decode("", ""))

                                    val shape = ConfigLookups.getMap(
                                        unitMap,
                                        Strings.decode("", ""),
                                        Strings.decode("", "")
                                    )
                                    ConfigLookups.getInt(shape, 1, Strings.decode("", ""))
                                    ConfigLookups.getInt(shape, 1, Strings.decodeKey("", ""))
                                    ConfigLookups.getInt(shape, 1, Strings.decode("", ""))

                                    // 单条加载超时，限制在 500 ~ 60000 毫秒
                                    val timeout = ConfigLookups.getInt(shape, 3000, Strings.decode("", ""))
                                    // For example, 200 becomes 500 and 90000 becomes 60000; a
                                    // missing value gives 3000.
                                    timeoutMs = if (timeout < 500) 500 else if (timeout > 60000) 60000 else timeout

                                    // 冷却控制
                                    this.cacheSeconds = ConfigLookups.getInt(unitMap, 1800, Strings.decode("", ""), Strings.decode("", ""))
                                    this.dailyLimit = ConfigLookups.getInt(unitMap, 0, Strings.decode("", ""), Strings.decode("", ""))
                                    this.hourlyLimit = ConfigLookups.getInt(unitMap, 0, Strings.decode("", ""), Strings.decode("", ""))
                                    this.minIntervalSec = ConfigLookups.getInt(unitMap, 0, Strings.decode("", ""), Strings.decode("", ""))

                                    // 曝光比例控制
                                    this.exposeRatio = ConfigLookups.getFloat(unitMap, 1.0f, Strings.decode("", ""), Strings.decode("", ""))
                                }

                                adConfig.also {
                                    // Newly parsed units are cached, so a later rebuild for this
                                    // placement reuses them.
                                    AdConfig.configCache?.put("${placement}_$unitIndex", it)
                                }
                            }

                            // A group whose ids all failed to resolve is dropped.
                            if (itemConfs.isEmpty()) return@mapNotNull null

                            // The group count is clamped to 1..8, so 0 becomes 1 and 12 becomes 8;
                            // loadNext uses it as the number of items started in one pass.
                            val maxParallel = ConfigLookups.getInt(groupMap, 1, Strings.decode("", "")).let { w ->
                                if (w <= 0) 1 else if (w > 8) 8 else w
                            }

                            ConfigLookups.getInt(groupMap, 0, Strings.decode("", ""))
                            ItemBatch(maxParallel, itemConfs)
                        }.takeIf { it.isNotEmpty() }?.let { ItemList(it) }
                    }
                }
            }

            // Only a non-empty result is cached, so a failed parse is retried on the next call.
            cachedItemLists?.let {
                AdRegistry.cache?.put(placement, it)
            }
        }

        if (cachedItemLists == null || cachedItemLists.batches.isEmpty()) {
            listener?.let {
                val message = Strings.decode("", "")
                Strings.decodeKey("", "")
                it.onError(AdError(110001, message))
            }
            return
        }

        Strings.decodeKey("", "")
        Strings.decode("", "")
        // Logs the placement, session id and build info once for each run that has a usable
        // config.
        AdLogger.log(
            Strings.decode("", ""),
            arrayOf(
                Strings.decodeKey("", ""), placement,
                Strings.decodeKey("", ""), CommonHelpers.sessionId(),
                Strings.decodeKey("", ""), AppInit.buildInfo()
            )
        )

        // 2. 重置已尝试的组
        triedGroups.clear()

        // 保存参数供后续加载使用
        this.context = context
        // Context and container are stored before loadNext because tryShowAd reads these fields
        // rather than taking them as parameters.
        this.container = container

        // 3. 串行执行：从第一个广告组开始
        loadNext(0, time, cachedItemLists.batches)
    }

    /** 递归尝试从组 groupIndex 开始逐条加载广告 */
    fun loadNext(groupIndex: Int, time: Int, itemLists: List<ItemBatch>) {
        // 若有广告正在加载中，等待其完成后再继续（串行保证）
        if (loadingAds.isNotEmpty()) {
            // Returning here leaves progress to whatever runs after the in-flight ads finish;
            // nothing in this class removes entries from loadingAds.
            return
        }

        // 跳过已尝试过的组
        if (groupIndex in triedGroups) {
            // Already-visited groups are skipped by recursion until an unvisited index is reached.
            loadNext(groupIndex + 1, time, itemLists)
            return
        }
        // The index is marked as tried before the cancel and bounds checks, so even an
        // out-of-range index counts as visited.
        triedGroups.add(groupIndex)

        // 检查取消状态
        if (cancelled) {
            listener?.let {
                val message = Strings.decode("", "")
                Strings.decodeKey("", "")
                it.onError(AdError(13003, message))
            }
            return
        }

        // Running past the last group means every group was used up; this is reported with the
        // same code, 13003, as cancellation.
        if (groupIndex >= itemLists.size) {
            listener?.let {
                val message = Strings.decodeKey("", "")
                Strings.decodeKey("", "")
                it.onError(AdError(13003, message))
            }
            return
        }

        // 网络检测：第 2 组起每次尝试前检查网络连接
        if (groupIndex >= 1 && !isNetworkConnected()) {
            // Group 0 is tried even when offline; from group 1 onward, no network ends the run
            // with error 18001.
            listener?.onError(Helpers.errorOf(18001))
            return
        }

        val itemList = itemLists[groupIndex]
        // A non-positive count is treated as 1, matching the lower bound used when parsing.
        val maxParallel = if (itemList.count <= 0) 1 else itemList.count
        val itemConfs = itemList.items

        if (itemConfs.isEmpty()) {
            loadNext(groupIndex + 1, time, itemLists)
            return
        }

        // 重置组内已尝试条目，准备新一轮加载
        triedItems.clear()

        // 处理当前组：最多同时尝试 maxParallel 条
        val groupSize = itemConfs.size
        // For example, count 3 with 2 items starts 2, while count 1 with 5 items starts only one;
        // later items are reached only when tryShowAd skips ahead.
        val maxAttempts = min(maxParallel, groupSize)

        // The loop passes index as the starting item, but tryShowAd moves past entries already in
        // triedItems, so each pass starts the next untried item. If item 0 is throttled and item 1
        // loads in pass 0, pass 1 skips 0 and 1 and begins at 2.
        for (index in 0 until maxAttempts) {
            // 本组已耗尽、下一组已开始时不再发起
            if (groupIndex + 1 in triedGroups) return
            // Index serves both as the slot number reported for the attempt and as the first item
            // index to consider.
            tryShowAd(itemLists, groupIndex, index, index, time)
            // 从第 2 条起，断网时停止继续发起
            if (index >= 1 && !isNetworkConnected()) {
                // After a pass that started an item beyond the first, losing the network stops
                // further passes without an error callback.
                return
            }
        }
    }

    /**
     * 尝试展示广告组 groupIndex 中的 itemIndex 条目。
     * 若当前组条目已全部尝试且没有正在加载的广告，继续尝试下一组。
     */
    fun tryShowAd(
        itemLists: List<ItemBatch>,
        groupIndex: Int,
        index: Int,
        itemIndex: Int,
        time: Int
    ) {
        // 已取消且没有正在加载的广告时，交给下一组处理
        if (cancelled && loadingAds.isEmpty()) {
            // When the run is cancelled and nothing is in flight, loadNext on the next group
            // reports 13003 through its own cancel check.
            loadNext(groupIndex + 1, time, itemLists)
            return
        }

        // 跳过已在 triedItems 中的索引
        if (itemIndex in triedItems) {
            // 当前条目已尝试过，递归尝试下一条
            tryShowAd(itemLists, groupIndex, index, itemIndex + 1, time)
            return
        }

        // 总是将参与尝试的条目记录到 triedItems
        triedItems.add(itemIndex)

        // Items are read from the batch on every call, so recursion with a larger itemIndex
        // eventually reaches the bounds check below.
        val itemConfs = itemLists[groupIndex].items

        // 检查是否超出当前组范围
        if (itemIndex >= itemConfs.size) {
            // 当前组全部尝试完毕，继续下一组
            if (loadingAds.isEmpty()) {
                // The out-of-range index is still added to triedItems; the next group starts only
                // when nothing is loading, and otherwise the run waits.
                loadNext(groupIndex + 1, time, itemLists)
            }
            return
        }

        // 网络检测：第 2 条广告起每次尝试前检查网络连接
        if (itemIndex >= 1 && !isNetworkConnected()) {
            // 只有在没有广告正在加载时递归到下一组，避免重复
            if (loadingAds.isEmpty()) {
                // The next group then hits loadNext's own network check and reports 18001.
                loadNext(groupIndex + 1, time, itemLists)
            }
            return
        }

        val itemConf = itemConfs[itemIndex]
        Strings.decode("", "")

        // 按平台标识选择适配器实现类和广告类型
        val vendor = itemConf.vendor
        // Each vendor id maps to one of two loader classes; an unknown vendor yields null here and
        // for the ad type.
        val loaderClass = when (vendor) {
            AppInit.PRIMARY_SPLASH, AppInit.PRIMARY_BANNER, AppInit.PRIMARY_INTERSTITIAL,
            AppInit.PRIMARY_NATIVE, AppInit.PRIMARY_REWARDED -> AppInit.PRIMARY_LOADER
            AppInit.SECONDARY_SPLASH, AppInit.SECONDARY_BANNER, AppInit.SECONDARY_INTERSTITIAL,
            AppInit.SECONDARY_NATIVE, AppInit.SECONDARY_REWARDED -> AppInit.SECONDARY_LOADER
            else -> null
        }
        Strings.decode("", "")
        // The ad type comes from the same vendor id, so each known vendor fixes both the loader
        // class and the type.
        val adType = when (vendor) {
            AppInit.PRIMARY_SPLASH, AppInit.SECONDARY_SPLASH -> AdType.SPLASH
            AppInit.PRIMARY_BANNER, AppInit.SECONDARY_BANNER -> AdType.BANNER
            AppInit.PRIMARY_INTERSTITIAL, AppInit.SECONDARY_INTERSTITIAL -> AdType.INTERSTITIAL
            AppInit.PRIMARY_NATIVE, AppInit.SECONDARY_NATIVE -> AdType.NATIVE
            AppInit.PRIMARY_REWARDED, AppInit.SECONDARY_REWARDED -> AdType.REWARDED
            else -> null
        }

        // 使用适配器创建客户端，反射失败时退回默认实现
        val client: AdAdapter = if (loaderClass != null && adType != null) {
            (try {
                // Any throwable from the reflective call, or a result that is not an AdAdapter,
                // falls back to a DefaultAdapter built from the same config.
                ReflectionLoader.invokeEntry(loaderClass, adType, itemConf) as? AdAdapter
            } catch (e: Throwable) {
                null
            }) ?: DefaultAdapter(itemConf)
        } else {
            // In debuggable builds an unknown vendor throws; other builds fall back to
            // DefaultAdapter.
            if (DebugUtils.isDebuggable()) {
                throw RuntimeException("not found adapter impl, vendor = $vendor")
            }
            DefaultAdapter(itemConf)
        }

        // The timeout scheduled below is read from the client's config, not from itemConf.
        val config = client.config
        Strings.decode("", "")

        // 未启用时不允许加载；再检查曝光比例
        val withinExposeScale = itemConf.enabled && itemConf.exposeRatio.let { scale ->
            if (scale > 0.0f && scale <= 1.0f) {
                // nextFloat returns a value in [0, 1), so a ratio of 0.3 passes about 30% of
                // attempts; a ratio of 0 or above 1 skips the draw and always passes.
                Random.nextFloat() <= itemConf.exposeRatio
            } else {
                true
            }
        }

        // 检查次数和间隔限制（最终决定是否允许加载）
        val allowed = if (!withinExposeScale) {
            false
        } else if (itemConf.dailyLimit <= 0 && itemConf.hourlyLimit <= 0 && itemConf.minIntervalSec <= 0) {
            // When every limit is disabled, the store is not read or written.
            true
        } else {
            // Timestamps and counters are keyed by ad unit id, so every placement that uses the
            // same id shares them.
            val store = Helpers.storeOf(MmkvStore.factory, AdTiming.storeId)
            val unitId = itemConf.adUnitId
            val lastRequest = store.getLong("REQUEST_TIME_$unitId")
            val now = System.currentTimeMillis()

            val lastCal = Calendar.getInstance().apply { timeInMillis = lastRequest }
            val nowCal = Calendar.getInstance().apply { timeInMillis = now }
            // The day comparison uses the default Calendar, which follows the device's time zone
            // and locale.
            val isSameDay = lastCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) &&
                    lastCal.get(Calendar.MONTH) == nowCal.get(Calendar.MONTH) &&
                    lastCal.get(Calendar.DAY_OF_MONTH) == nowCal.get(Calendar.DAY_OF_MONTH)

            // The first request on a new day resets both counters to 1 and passes regardless of
            // the interval.
            if (!isSameDay) {
                store.putLong("REQUEST_TIME_$unitId", now)
                store.putInt("REQUEST_COUNT_DAILY_$unitId", 1)
                store.putInt("REQUEST_COUNT_HOURLY_$unitId", 1)
                true
            } else {
                val minIntervalOk =
                    itemConf.minIntervalSec <= 0 || (now - lastRequest) >= (itemConf.minIntervalSec * 1000)
                if (!minIntervalOk) {
                    false
                } else {
                    val dailyCount =
                        store.getInt("REQUEST_COUNT_DAILY_$unitId")
                    // dailyLimit in 1..dailyCount means a positive limit that has already been
                    // reached: with limit 5, a count of 5 is denied, while a count of 4 is allowed
                    // and stored as 5.
                    if (itemConf.dailyLimit in 1..dailyCount) {
                        false
                    } else {
                        // Within the same day, a change in the hour of day restarts the hourly
                        // count at 0, so limit 2 allows two requests in each clock hour.
                        val hourlyCount = if (lastCal.get(Calendar.HOUR_OF_DAY) != nowCal.get(Calendar.HOUR_OF_DAY)) 0
                            else store.getInt("REQUEST_COUNT_HOURLY_$unitId")
                        if (itemConf.hourlyLimit in 1..hourlyCount) {
                            false
                        } else {
                            // The time and counters are updated when the request is allowed,
                            // before the load runs, so a failed load still counts; denied attempts
                            // update nothing.
                            store.putLong("REQUEST_TIME_$unitId", now)
                            store.putInt(
                                "REQUEST_COUNT_DAILY_$unitId",
                                dailyCount + 1
                            )
                            store.putInt(
                                "REQUEST_COUNT_HOURLY_$unitId",
                                hourlyCount + 1
                            )
                            true
                        }
                    }
                }
            }
        }

        // 拦截：判定不允许加载时，记录后直接尝试下一条
        if (!allowed) {
            // A blocked item is reported as a request followed by result code 4 with zero
            // duration, and the next item is tried within the same call.
            CommonHelpers.reportAdRequest(client, groupIndex, index)
            CommonHelpers.reportAdResult(client, groupIndex, index, 4, 0L)
            tryShowAd(itemLists, groupIndex, index, itemIndex + 1, time)
            return
        }

        // 检查 context 是否可用
        val ctx = context
        if (ctx == null) {
            // Without a context the item is skipped with no report.
            tryShowAd(itemLists, groupIndex, index, itemIndex + 1, time)
            return
        }

        // 记录当前加载中的广告
        loadingAds.add(client)

        // 设置回调
        val callback = RetryCallback(
            this,
            groupIndex,
            itemIndex,
            client,
            itemLists,
            index,
            time
        )
        Strings.decodeKey("", "")
        // The listener is attached before load starts, so events raised during load reach the
        // callback for this group, item and slot.
        client.listener = callback
        val parent = container
        Strings.decode("", "")
        Strings.decodeKey("", "")

        // 仅在未开始时发起加载，并设置超时兜底
        if (client.state == 0) {
            // Only a client in state 0 is loaded; it is moved to state 1, stamped and tagged with
            // its group and slot before load.
            client.state = 1
            client.startTime = System.currentTimeMillis()
            client.group = groupIndex
            client.index = index
            Strings.decode("", "")
            // The request is reported before load is called, so it comes ahead of any result the
            // client reports.
            CommonHelpers.reportAdRequest(client, groupIndex, index)
            client.load(ctx, parent)
            val handler = client.handler
            val timeout = config.timeoutMs
            // The timeout is posted on the client's handler after load returns; a timeoutMs below
            // 500 falls back to 3000 ms.
            handler.postDelayed({ client.onTimeout() }, if (timeout >= 500) timeout.toLong() else 3000L)
        }
    }

    private companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {
            Strings.decode("", "")
        }
    }
}
