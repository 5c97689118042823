/*
 * Wraps a Thunk as a zero-argument function whose invoke returns the thunk's result.
 */
package text.layout

import a1.Thunk
import kotlin.jvm.internal.Lambda

class DelegatingThunk(val block: Thunk) : Lambda<Any?>(0), () -> Any? {

    override operator fun invoke(): Any? {
        return block.invoke()
    }

}
