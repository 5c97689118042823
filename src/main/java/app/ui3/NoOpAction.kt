/*
 * A callback with no effect, for places that need a click action but react to nothing.
 */
package app.ui3

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
