/*
 * Runs one of two deferred tasks, chosen by the constructor that built it. Kind 0 navigates a
 * NavController to the route of the category at index. Kind 1 hands a retry count, a referrer
 * client and a callback to InstallReferrerHandler. target and payload are untyped and are cast
 * back by kind, so each instance works only in the mode its constructor set.
 */
package app.ui3

import androidx.navigation.NavController
import app.attribution.InstallReferrerHandler
import com.android.installreferrer.api.InstallReferrerClient
import kotlin.jvm.internal.Lambda
import app.text.Strings

class ReferrerConnectionTask private constructor(private val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
  private var index: Int = 0
  private var target: Any? = null
  private var payload: Any? = null

  constructor(navController: NavController, categories: List<Category>, index: Int) : this(0) {
    target = navController
    payload = categories
    this.index = index
  }

  constructor(retryCount: Int, referrerClient: InstallReferrerClient, callback: (Any?) -> Any?) : this(1) {
    index = retryCount
    target = referrerClient
    payload = callback
  }

  fun connectReferrer() {
    // For a category named Nature, the route is the category route followed by /Nature.
    if (kind == 0) {
      (target as NavController).navigate("${Routes.category.route}/${((payload as List<*>)[index] as Category).name}")
    } else {
      // Any Throwable from the handler stops here. The finally block ends the client connection
      // whether the handling succeeded or not.
      try {
        val referrerClient = target as InstallReferrerClient
        @Suppress("UNCHECKED_CAST")
        InstallReferrerHandler.handleInstallReferrer(index, referrerClient, payload as (Any?) -> Any?)
      } catch (e: Throwable) {
        Strings.decode("", "")
        e.toString()
      } finally {
        (target as InstallReferrerClient).endConnection()
      }
    }
  }

  override fun invoke() {
    connectReferrer()
  }
}
