package sdk

import app.logging.AdLogger
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

/** Kind 28: logs that the MAX SDK has finished setting up. */
class InitListener(val kind: Int) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        AdLogger.log("max initialized", arrayOf(kind, configuration.countryCode))
    }
}
