/*
 * Turns a lazy index into a value by reading items[p1] and passing it to mapper; an index out of
 * range throws.
 */
package app.ui3

import kotlin.jvm.internal.Lambda

class LazyItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
    private val kind: Int
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return mapper.invoke(items[p1])
    }
}
