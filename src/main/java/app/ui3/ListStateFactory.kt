/*
 * Returns a span of two cells for every grid item and ignores everything the span scope offers.
 */
package app.ui3

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda

object ListStateFactory : Lambda<Any>(1), Function1<LazyGridItemSpanScope, Any> {
    override fun invoke(p1: LazyGridItemSpanScope): Any {
        return GridItemSpan(2)
    }
}
