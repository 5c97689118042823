// Stands in for a Jetpack Compose Material holder (androidx.compose.material): its owner, its items and
// the recompose scope to invalidate when they change.
package material

class ItemRegistry(@JvmField var owner: Any? = null, @JvmField val items: MutableList<Any?> = ArrayList(), @JvmField var scope: Any? = null)
