// Stands in for Compose UI's default of a composition local that has none: asked for outside a
// provider, it fails.
package androidx.compose.ui.platform

class MissingLocalDefault private constructor(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = throw IllegalStateException("CompositionLocal not present")

    companion object {
        @JvmField val instance = MissingLocalDefault(0)
    }
}
