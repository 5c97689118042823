// Stands in for Jetpack Compose's LazyListScope (androidx.compose.foundation.lazy). Item content is
// in its compiled form, taking the composer and the changed flags; every item is composed (nothing
// scrolls here).
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: Function3<LazyItemScope, Composer, Int, Any?>)

    fun items(
        count: Int,
        key: ((Int) -> Any)? = null,
        contentType: (Int) -> Any? = { null },
        itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>,
    )
}
