/*
 * Forwards a captured value, enabled flag, optional content callback and flags to one of two
 * renderers when invoked with a composer and a changed-flags argument. Variant 0 goes to
 * BackHandler.render with bit 0 of value set; any other variant goes to IconButtonControl.render
 * with bit 0 of flags set and passed through updateChangedFlags.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import screens.IconButtonControl
import widgets.BackHandler

/**
 * Compose content lambda that forwards to one of two renderers, chosen by [variant].
 */
class ContentRenderLambda private constructor(
    val variant: Int,
    val value: Int,
    val enabled: Boolean,
    val content: Function0<Any?>?,
    val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Argument order picks the variant: value first yields variant 1, the icon-button path.
     */
    constructor(value: Int, enabled: Boolean, content: Function0<Any?>?, flags: Int) : this(1, value, enabled, content, flags)

    /**
     * Enabled first yields variant 0, the back-handler path.
     */
    constructor(enabled: Boolean, content: Function0<Any?>?, value: Int, flags: Int) : this(0, value, enabled, content, flags)

    /**
     * Both branches expect a Composer and a Number; any other types throw ClassCastException. The
     * result is always Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        when (variant) {
            0 -> {
                val composable = composer as Composer
                renderContent(composable, (changed as Number).toInt())
            }

            else -> {
                val composable = composer as Composer
                renderContent(composable, (changed as Number).toInt())
            }
        }
        return Unit
    }

    fun renderContent(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                BackHandler.render(
                    value or 1,
                    flags,
                    composer,
                    content,
                    enabled,
                )
            }

            else -> {
                IconButtonControl.render(
                    value,
                    com.bumptech.glide.RuntimeHelpers.updateChangedFlags(flags or 1),
                    composer,
                    content,
                    enabled,
                )
            }
        }
    }
}
