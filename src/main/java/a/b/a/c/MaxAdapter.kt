package a.b.a.c

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import ads.max.MaxBannerAdapter as DefaultBannerAdapter
import ads.max.MaxMrecAdapter as PrimaryVariantBannerAdapter
import ads.max.MaxNativeAdapter as SecondaryVariantBannerAdapter
import ads.sdk.SdkState as ActivityTracking
import ads.sdk.SdkState as MaxInitState
import ads.sdk.SdkState as SdkFlags
import app.ads.AdConfig as AdUnitConfig
import app.ads.AdType
import app.ads2.RewardedAdLoader as RewardedAdapter
import app.text.Strings as StringCipher
import app.util.DebugUtils
import appopen.AppOpenAdapter
import collect.AdUnitCollector
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinSdk
import config.MediationConfig
import config2.ConfigAccess as RemoteConfig
import config2.ConfigLoader as ConfigCache
import interstitial.InterstitialLoader as InterstitialAdapter
import kotlin.jvm.internal.ConfigLookups
import lifecycle.ActivityCallbacks
import sdk.InitListener

object MaxAdapter {
    @JvmStatic
    fun initializeSDK(application: Application) {
        val readyKey = StringCipher.decrypt("", "")
        StringCipher.decrypt("", "")
        val ready = SdkFlags.values[readyKey] as Boolean?

        if (ready != true) {
            SdkFlags.put(StringCipher.decrypt("", ""), false)
            StringCipher.decode("", "")

            if (!MaxInitState.initStarted) {
                MaxInitState.initStarted = true

                // Only the main process initializes the SDK.
                if (application.packageName == Application.getProcessName()) {
                    StringCipher.decode("", "")
                    StringCipher.decrypt("", "")

                    if (DebugUtils.isDebuggable()) {
                        // Compares the manifest metadata with the values from the remote config.
                        val verified = try {
                            val section = StringCipher.decode("", "")
                            StringCipher.decode("", "")

                            val expected = RemoteConfig.getMap(StringCipher.decrypt("", ""), StringCipher.decode("", ""), section)
                            val expectedFirst = ConfigLookups.getString("", expected, StringCipher.decode("", ""))
                            val expectedSecond = ConfigLookups.getString("", expected, StringCipher.decode("", ""))

                            val applicationInfo = application.packageManager
                                .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                            val first = applicationInfo.metaData.getString(StringCipher.decode("", ""))
                            val second = applicationInfo.metaData.getString(StringCipher.decode("", ""))

                            !TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) &&
                                expectedFirst == first && expectedSecond == second
                        } catch (e: Throwable) {
                            false
                        }

                        if (!verified) {
                            val message = StringCipher.decode("", "")
                            StringCipher.decode("", "")
                            throw RuntimeException(message)
                        }
                    }

                    AppLovinSdk.getInstance(application).setMediationProvider(StringCipher.decrypt("", ""))
                    AppLovinSdk.getInstance(application).settings.setVerboseLogging(DebugUtils.isDebuggable())
                    AppLovinSdk.getInstance(application).settings
                        .setExtraParameter(StringCipher.decode("", ""), MaxAdFormat.MREC.label)

                    val adUnitIds = ArrayList<String>()

                    val collector = AdUnitCollector(11, MediationConfig.networkFilter, adUnitIds)

                    val networks = RemoteConfig.getMap(StringCipher.decrypt("", ""), StringCipher.decode("", ""))

                    if (networks != null) {
                        // Hands each configured entry to the collector until it returns false.
                        for (key in networks.keys) {
                            val network = key as String
                            val path = arrayOf(
                                StringCipher.decrypt("", ""),
                                StringCipher.decode("", ""),
                                network,
                                StringCipher.decrypt("", "")
                            )
                            StringCipher.decrypt("", "")
                            val label = ConfigLookups.getString(null, ConfigCache.config, *path) ?: ""

                            // Keeps the last id read before any failure.
                            var unitId = ""
                            try {
                                val units = RemoteConfig.getMap(
                                    StringCipher.decrypt("", ""),
                                    StringCipher.decode("", ""),
                                    network,
                                    StringCipher.decode("", "")
                                )
                                if (units != null) {
                                    for (unitKey in units.keys) {
                                        val unit = units[unitKey as String] as Map<*, *>
                                        unitId = ConfigLookups.getString(
                                            null,
                                            unit,
                                            StringCipher.decode("", ""),
                                            StringCipher.decode("", ""),
                                            StringCipher.decrypt("", "")
                                        ) ?: ""
                                    }
                                }
                            } catch (e: Throwable) {
                            }

                            if (!(collector.invoke(unitId, label) as Boolean)) {
                                break
                            }
                        }
                    }

                    val joined = adUnitIds.joinToString(StringCipher.decrypt("", ""))
                    if (joined.isNotEmpty()) {
                        AppLovinSdk.getInstance(application).settings.setExtraParameter(StringCipher.decode("", ""), joined)
                    }

                    AppLovinSdk.initializeSdk(application, InitListener(28))

                    SdkFlags.put(StringCipher.decrypt("", ""), true)

                    MaxInitState.initialized = true
                }
            }

            StringCipher.decode("", "")
            if (!ActivityTracking.registered) {
                ActivityTracking.registered = true
                application.registerActivityLifecycleCallbacks(ActivityCallbacks(3))
            }
        }
    }

    @JvmStatic
    fun createInstance(format: AdType, config: AdUnitConfig): Any? {
        val readyKey = StringCipher.decrypt("", "")
        StringCipher.decrypt("", "")
        val ready = SdkFlags.values[readyKey] as Boolean?

        if (ready == true) {
            when (format.ordinal) {
                1 -> {
                    val variant = config.label
                    return if (variant == StringCipher.decrypt("", "")) {
                        PrimaryVariantBannerAdapter(config)
                    } else if (variant == StringCipher.decrypt("", "")) {
                        SecondaryVariantBannerAdapter(config)
                    } else {
                        DefaultBannerAdapter(config)
                    }
                }

                2 -> {
                    return InterstitialAdapter(config)
                }

                3 -> {
                    return RewardedAdapter(config)
                }

                4 -> {
                    return AppOpenAdapter(config)
                }
            }
        }
        return null
    }

    @JvmStatic
    fun displayMediationDebugger(context: Context) {
        AppLovinSdk.getInstance(context).showMediationDebugger()
    }

}
