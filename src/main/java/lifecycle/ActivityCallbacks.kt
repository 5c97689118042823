/*
 * Lifecycle callbacks that act only on resume. Each resumed activity is passed to
 * MaxRewardedAd.updateActivity, and every other callback does nothing.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.applovin.mediation.ads.MaxRewardedAd

/** Kind 3: keeps the MAX rewarded ads pointed at the activity in front. */
class ActivityCallbacks(val kind: Int) : Application.ActivityLifecycleCallbacks {
    /**
     * This runs only once the object is registered through
     * Application.registerActivityLifecycleCallbacks.
     */
    override fun onActivityResumed(activity: Activity) = MaxRewardedAd.updateActivity(activity)
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
