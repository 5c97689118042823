// Stands in for Jetpack Compose's LazyGridScope (androidx.compose.foundation.lazy.grid). Item
// content is in its compiled form, taking the composer and the changed flags; spans are asked
// for, never laid out.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composer

interface LazyGridScope {
    fun item(
        key: Any? = null,
        span: (LazyGridItemSpanScope.() -> Any?)? = null,
        contentType: Any? = null,
        content: Function3<LazyGridItemScope, Composer, Int, Any?>,
    )

    fun items(
        count: Int,
        key: ((Int) -> Any)? = null,
        span: (LazyGridItemSpanScope.(Int) -> Any?)? = null,
        contentType: (Int) -> Any? = { null },
        itemContent: Function4<LazyGridItemScope, Int, Composer, Int, Any?>,
    )
}
