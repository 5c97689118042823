/*
 * Connects a composable's back presses to the activity's dispatcher. The newest onBack is kept in
 * remembered state, and one remembered callback reads that state. After each applied composition
 * the callback's enabled flag is updated. The callback is registered for the lifecycle owner and
 * dispatcher pair and is registered again when either one changes.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidCompositionLocals
import androidx.lifecycle.LifecycleOwner
import app.compose.lambdas.ActivityLookup
import app.compose.lambdas.BackPressedCallback
import app.compose.lambdas.SwitchingComposeLambda
import app.compose.lambdas.ToggleThenInvokeLambda

/** The back handler (activity-compose's BackHandler): while [enabled], a back press runs the latest [onBack]. */
object BackHandler {
    @JvmStatic fun render(changed: Int, defaults: Int, composer: Composer, onBack: Function0<Any?>?, enabled: Boolean) {
        // Fails with the message below when the composer's context yields no activity.
        val owner = checkNotNull(ActivityLookup.findActivity(composer)) { "No OnBackPressedDispatcherOwner was provided" }
        val dispatcher = owner.onBackPressedDispatcher
        val current = remember { mutableStateOf<Any?>(onBack) }
        // This is written on every recomposition so the remembered callback calls the latest
        // lambda rather than the one from the first composition.
        current.value = onBack
        val callback = remember { BackPressedCallback(current, enabled) }
        SideEffect { ToggleThenInvokeLambda(callback, enabled).invoke() }
        val lifecycleOwner = composer.consume(AndroidCompositionLocals.LocalLifecycleOwner) as LifecycleOwner
        DisposableEffect(lifecycleOwner, dispatcher) {
            SwitchingComposeLambda(dispatcher, lifecycleOwner, callback, 0).invoke(this) as DisposableEffectResult
        }
    }
}
