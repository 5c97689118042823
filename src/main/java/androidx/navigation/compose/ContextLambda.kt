package androidx.navigation.compose

import android.content.Context
import androidx.navigation.NavController
import com.applovin.sdk.AppLovinPrivacySettings
import session.SessionFlags

/** A no-argument lambda on a context: kind 0 creates the NavController of the captured context; kind 13 hands the session's consent to the ad SDK. */
class ContextLambda(private val captured: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        if (kind == 13) AppLovinPrivacySettings.setHasUserConsent(SessionFlags.enabled, captured as Context) else NavController()
}
