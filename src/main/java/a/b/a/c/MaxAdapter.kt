/*
 * Sets up the AppLovin MAX SDK for the app's main process and hands out ad adapters by format.
 * initializeSDK runs its body only while a Boolean in SdkState.values is not true. In the main
 * process it can verify manifest metadata on debuggable builds, then configure the SDK. It gathers
 * ad unit ids from the remote config through AdUnitCollector and passes them as an extra parameter
 * before starting the SDK. createInstance returns null unless its own SdkState flag is true.
 * displayMediationDebugger opens the SDK's debugger screen.
 */
package a.b.a.c

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import ads.max.MaxBannerAdapter
import ads.max.MaxMrecAdapter
import ads.max.MaxNativeAdapter
import ads.sdk.SdkState
import app.ads.AdConfig
import app.ads.AdType
import app.ads2.RewardedAdLoader
import app.text.Strings
import app.util.DebugUtils
import appopen.AppOpenAdapter
import collect.AdUnitCollector
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinSdk
import config.MediationConfig
import config2.ConfigAccess
import config2.ConfigLoader
import interstitial.InterstitialLoader
import kotlin.jvm.internal.ConfigLookups
import lifecycle.ActivityCallbacks
import sdk.InitListener

object MaxAdapter {
    /**
     * Three flags guard this method: the SdkState value read first, initStarted so SDK setup runs
     * at most once, and registered so lifecycle callbacks are added at most once.
     */
    @JvmStatic
    fun initializeSDK(application: Application) {
        val readyKey = Strings.decrypt("", "")
        Strings.decrypt("", "")
        // A missing value and false are both treated as not ready; only true skips the whole body.
        val ready = SdkState.values[readyKey] as Boolean?

        if (ready != true) {
            SdkState.put(Strings.decrypt("", ""), false)
            Strings.decode("", "")

            if (!SdkState.initStarted) {
                // Set before the process check, so a call from another process also marks setup as
                // started, and later calls in that process skip setup.
                SdkState.initStarted = true

                // Only the main process initializes the SDK.
                if (application.packageName == Application.getProcessName()) {
                    Strings.decode("", "")
                    Strings.decrypt("", "")

                    if (DebugUtils.isDebuggable()) {
                        // Compares the manifest metadata with the values from the remote config.
                        val verified = try {
                            val section = Strings.decode("", "")
                            Strings.decode("", "")

                            val expected = ConfigAccess.getMap(Strings.decrypt("", ""), Strings.decode("", ""), section)
                            val expectedFirst = ConfigLookups.getString("", expected, Strings.decode("", ""))
                            val expectedSecond = ConfigLookups.getString("", expected, Strings.decode("", ""))

                            val applicationInfo = application.packageManager
                                .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                            val first = applicationInfo.metaData.getString(Strings.decode("", ""))
                            val second = applicationInfo.metaData.getString(Strings.decode("", ""))

                            // Both metadata values must be non-empty and equal their config
                            // counterparts; a missing entry fails the check.
                            !TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) &&
                                expectedFirst == first && expectedSecond == second
                        } catch (e: Throwable) {
                            false
                        }

                        if (!verified) {
                            val message = Strings.decode("", "")
                            Strings.decode("", "")
                            throw RuntimeException(message)
                        }
                    }

                    AppLovinSdk.getInstance(application).setMediationProvider(Strings.decrypt("", ""))
                    AppLovinSdk.getInstance(application).settings.setVerboseLogging(DebugUtils.isDebuggable())
                    // Passes the MREC format label to the SDK as an extra parameter.
                    AppLovinSdk.getInstance(application).settings
                        .setExtraParameter(Strings.decode("", ""), MaxAdFormat.MREC.label)

                    val adUnitIds = ArrayList<String>()

                    // The collector appends to adUnitIds, which is joined after the loop, and its
                    // Boolean result decides whether the loop goes on.
                    val collector = AdUnitCollector(11, MediationConfig.networkFilter, adUnitIds)

                    val networks = ConfigAccess.getMap(Strings.decrypt("", ""), Strings.decode("", ""))

                    if (networks != null) {
                        // Hands each configured entry to the collector until it returns false.
                        for (key in networks.keys) {
                            val network = key as String
                            val path = arrayOf(
                                Strings.decrypt("", ""),
                                Strings.decode("", ""),
                                network,
                                Strings.decrypt("", "")
                            )
                            Strings.decrypt("", "")
                            // A missing label becomes an empty string rather than null.
                            val label = ConfigLookups.getString(null, ConfigLoader.config, *path) ?: ""

                            // Keeps the last id read before any failure.
                            var unitId = ""
                            try {
                                val units = ConfigAccess.getMap(
                                    Strings.decrypt("", ""),
                                    Strings.decode("", ""),
                                    network,
                                    Strings.decode("", "")
                                )
                                if (units != null) {
                                    // Each unit overwrites unitId, so with units A and B, B's id
                                    // is passed on, but if reading B throws, A's id remains.
                                    for (unitKey in units.keys) {
                                        // A unit that is not a map throws here and ends reading
                                        // for this network.
                                        val unit = units[unitKey as String] as Map<*, *>
                                        unitId = ConfigLookups.getString(
                                            null,
                                            unit,
                                            Strings.decode("", ""),
                                            Strings.decode("", ""),
                                            Strings.decrypt("", "")
                                        ) ?: ""
                                    }
                                }
                            } catch (e: Throwable) {
                            }

                            // A network with no readable unit still reaches the collector, with an
                            // empty id.
                            if (!(collector.invoke(unitId, label) as Boolean)) {
                                break
                            }
                        }
                    }

                    // With no collected ids the extra parameter is left unset rather than set to
                    // an empty string.
                    val joined = adUnitIds.joinToString(Strings.decrypt("", ""))
                    if (joined.isNotEmpty()) {
                        AppLovinSdk.getInstance(application).settings.setExtraParameter(Strings.decode("", ""), joined)
                    }

                    // The flags below are set as soon as this call returns, independent of when
                    // InitListener is notified.
                    AppLovinSdk.initializeSdk(application, InitListener(28))

                    SdkState.put(Strings.decrypt("", ""), true)

                    SdkState.initialized = true
                }
            }

            Strings.decode("", "")
            // Reached by every call that found the SDK not ready, including calls in other
            // processes, but the callbacks are registered only once.
            if (!SdkState.registered) {
                SdkState.registered = true
                application.registerActivityLifecycleCallbacks(ActivityCallbacks(3))
            }
        }
    }

    /**
     * Chooses an adapter by the format's ordinal: 1 gives MREC, native or banner depending on
     * config.label, 2 gives interstitial, 3 rewarded and 4 app open. Any other ordinal, or a flag
     * that is not true, returns null.
     */
    @JvmStatic
    fun createInstance(format: AdType, config: AdConfig): Any? {
        val readyKey = Strings.decrypt("", "")
        Strings.decrypt("", "")
        val ready = SdkState.values[readyKey] as Boolean?

        if (ready == true) {
            when (format.ordinal) {
                1 -> {
                    val variant = config.label
                    return if (variant == Strings.decrypt("", "")) {
                        MaxMrecAdapter(config)
                    } else if (variant == Strings.decrypt("", "")) {
                        MaxNativeAdapter(config)
                    } else {
                        // Any label matching neither variant falls back to a banner.
                        MaxBannerAdapter(config)
                    }
                }

                2 -> {
                    return InterstitialLoader(config)
                }

                3 -> {
                    return RewardedAdLoader(config)
                }

                4 -> {
                    return AppOpenAdapter(config)
                }
            }
        }
        return null
    }

    /**
     * Opens the SDK's mediation debugger for the given context without checking whether
     * initialization has happened.
     */
    @JvmStatic
    fun displayMediationDebugger(context: Context) {
        AppLovinSdk.getInstance(context).showMediationDebugger()
    }

}
