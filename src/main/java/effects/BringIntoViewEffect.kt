/*
 * A DisposableEffect body that adds node to the requester's modifiers when the effect enters
 * composition and removes it in onDispose, so the list holds the node only while it is composed.
 */
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import scrolling.BringIntoViewRequesterModifier
import scrolling.BringIntoViewRequesterImpl

/** DisposableEffect bodies (kind 11: a bring-into-view requester holds its node while it is composed). */
class BringIntoViewEffect(private val kind: Int, private val requester: BringIntoViewRequesterImpl, private val node: BringIntoViewRequesterModifier) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        requester.modifiers.add(node)
        return scope.onDispose { requester.modifiers.remove(node) }
    }
}
