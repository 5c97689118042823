// Stands in for Jetpack Compose's RecomposeScopeImpl (androidx.compose.runtime): the restart block
// of a group. Every state change re-runs the root composition, so the block is kept but not needed.
package androidx.compose.runtime

class RecomposeScopeImpl {
    @JvmField var block: Function2<Composer, Int, Any?>? = null

    /** The composition the scope belongs to, which its invalidation goes to. */
    @JvmField var composition: Composition? = null
}
