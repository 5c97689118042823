// Stands in for Jetpack Compose's ComposableLambda (androidx.compose.runtime.internal): a composable
// lambda held as an object; invoking it with (receiver/arguments..., composer, changed) runs its
// block inside its own group.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

class ComposableLambda(@JvmField val key: Int, @JvmField val block: Any) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    private fun run(composer: Any?, call: () -> Any?): Any? {
        (composer as Composer).startGroup(key)
        try {
            return call()
        } finally {
            composer.endGroup(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = run(p1) { (block as Function2<Any?, Any?, Any?>)(p1, p2) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = run(p2) { (block as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        run(p3) { (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4) }
}
