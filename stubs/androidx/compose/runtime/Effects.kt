// Stands in for Jetpack Compose's Effects.kt (androidx.compose.runtime): effects that run when they
// enter the composition (or their keys change) and are disposed of when they leave it; the
// composition's coroutine scope.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

private class LaunchedEffectImpl(private val scope: CoroutineScope, private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = scope.launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    remember(*keys) { DisposableEffectImpl(effect) }
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = (currentComposer as ComposerImpl).effectScope
    remember(*keys) { LaunchedEffectImpl(scope, block) }
}

fun SideEffect(effect: () -> Unit) = effect()

/** The composition's scope (on the main looper), cancelled when the composition is disposed of. */
fun rememberCoroutineScope(): CoroutineScope = (currentComposer as ComposerImpl).effectScope
