/*
 * Implements a one-argument function object whose branch is chosen by kind. With kind 0 it takes
 * an offset and, when flag is set, calls the function held in the target State. Kinds above 3 take
 * a Boolean and use the target as the Application. They record the resulting enabled state in
 * SessionFlags and InitState, and start follow-up work on a change and on first run.
 */
package ads.events

import android.app.Application
import firstrun.DeviceId
import firstrun.FirstRunKeys
import geometry.Offset
import kotlin.jvm.internal.Lambda
import app.util2.Preconditions
import androidx.compose.runtime.State
import session.SessionFlags
import startup.InitState
import app.store.MmkvStore
import support.BackgroundTask
import tasks.TaskRunner
import app.text.Strings

/**
 * kind selects the branch of invoke, and target is cast per branch: to State for kind 0 and to
 * Application for kinds above 3.
 */
class AdInitLambda(val target: Any?, val flag: Boolean, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * This constructor always builds the kind-0 form, with the given state as target.
     */
    constructor(flag: Boolean, state: State<*>) : this(state, flag, 0)

    /** Always fails with a NullPointerException. */
    fun fail(): Nothing = throw NullPointerException()

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as Offset
            // The State's value must be a no-argument function; it is read at call time, so the
            // latest function stored is the one called.
            if (flag) ((target as State<*>).value as () -> Any?).invoke()
            Unit
        }
        1, 2, 3 -> {
            Preconditions.checkValue(p1)
            fail()
        }
        else -> {
            val enabled = p1 as Boolean
            Strings.decode("", "")
            val app = target as Application
            // Either the captured flag or the argument turns the session on; only when both are
            // false is it turned off.
            if (flag || enabled) {
                Strings.decode("", "")
                SessionFlags.mode = Strings.decode("", "")
                SessionFlags.enabled = true
                // lastFlag guards the task, so it is submitted only when the value changes,
                // including the first call while it is still null; repeated calls with the same
                // result submit nothing.
                if (InitState.lastFlag != true) {
                    InitState.lastFlag = true
                    TaskRunner.execute(androidx.navigation.compose.ContextLambda(app, 13))
                }
            } else {
                Strings.decode("", "")
                SessionFlags.mode = Strings.decode("", "")
                SessionFlags.enabled = false
                if (InitState.lastFlag != false) {
                    InitState.lastFlag = false
                    TaskRunner.execute(androidx.navigation.compose.ContextLambda(app, 13))
                }
            }
            val store = MmkvStore.open(MmkvStore.factory, FirstRunKeys.storeName)
            val doneKey = FirstRunKeys.doneKey
            // First run only: start the background task when no id is stored yet, then mark as done.
            if (!store.getBoolean(doneKey, false)) {
                if (DeviceId.value().isEmpty()) Thread(BackgroundTask(app, 4)).start()
                MmkvStore.open(FirstRunKeys.storeName, false).putBoolean(doneKey, true)
            }
            Unit
        }
    }
}
