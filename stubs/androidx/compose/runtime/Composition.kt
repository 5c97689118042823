// Stands in for Jetpack Compose's Composition (androidx.compose.runtime), with the members of its
// implementation that the merged lambdas call: record a state write, invalidate a scope.
package androidx.compose.runtime

interface Composition {
    fun recordWrite(value: Any?)

    fun invalidate(scope: RecomposeScopeImpl, instance: Any?): Any?
}
