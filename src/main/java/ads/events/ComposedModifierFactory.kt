/*
 * Produces Compose modifiers inside a composition by writing the remember pattern directly against
 * ComposerImpl. Kind 0 caches a CallbackModifier keyed on the callback, while any other kind
 * caches one CacheDrawScope per call site and chains it, with the callback, in a DrawCacheModifier
 * after the receiver.
 */
package ads.events

import draw.DrawCacheModifier
import draw.CacheDrawScope
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/** Builds a modifier for [kind], remembering its state in the composer. */
class ComposedModifierFactory(val kind: Int, val callback: (Any?) -> Any?) : Lambda<Modifier>(3),
    (Modifier, Composer, Int) -> Modifier {
    override operator fun invoke(receiver: Modifier, composer: Composer, changed: Int): Modifier =
        when (kind) {
            0 -> {
                val c = composer as ComposerImpl
                c.startGroup(1176407768)
                c.startGroup(1157296644)
                // changed(callback) forces a new CallbackModifier whenever a different callback
                // instance arrives; otherwise the remembered one is reused.
                val invalid = c.changed(callback)
                var rememberedValue = c.rememberedValue()
                if (invalid || rememberedValue == Internals.EMPTY) {
                    CallbackModifier(callback).also { rememberedValue = it }
                    c.updateRememberedValue(rememberedValue)
                }
                // The inner group closes first and the outer one after the result is taken,
                // mirroring the order they were opened.
                c.endGroup(false)
                (rememberedValue as CallbackModifier).also { c.endGroup(false) }
            }
            else -> {
                val c = composer as ComposerImpl
                c.startGroup(-1689569019)
                c.startGroup(-492369756)
                var rememberedValue = c.rememberedValue()
                // There is no key here, so the CacheDrawScope is created once per call site and
                // kept across recompositions; a new callback still reaches the freshly built
                // DrawCacheModifier.
                if (rememberedValue == Internals.EMPTY) {
                    CacheDrawScope().also { rememberedValue = it }
                    c.updateRememberedValue(rememberedValue)
                }
                c.endGroup(false)
                receiver.then(DrawCacheModifier(rememberedValue as CacheDrawScope, callback)).also { c.endGroup(false) }
            }
        }
}
