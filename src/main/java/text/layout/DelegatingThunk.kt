package text.layout

import a1.d0
import kotlin.jvm.internal.Lambda

class DelegatingThunk(val block: d0) : Lambda<Any?>(0), () -> Any? {

    override operator fun invoke(): Any? {
        return (block as () -> Any?).invoke()
    }

}
