/*
 * Serves as a one-argument callback whose kind selects the work. Any kind other than 0 treats the
 * argument as a placement scope and places every placeable from the payload list at its packed
 * offset, with a z-index of 0.
 */
package text.layout

import j1.PlacementScope
import j1.Placeable
import kotlin.jvm.internal.Lambda

class LayoutPlacer(
    val payload: Any?,
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(
        arg: Any?
    ) {
        when (kind) {
            0 -> {
                (arg as v0.Offset).packedValue
                payload as com.bumptech.glide.ComposeHelpers
                throw NullPointerException()
            }

            else -> {
                arg as PlacementScope
                val placeables = payload as List<*>
                for (i in 0 until placeables.size) {
                    // Each payload entry must be a Pair of a Placeable and an IntOffset; any other
                    // shape fails with a cast exception.
                    val entry = placeables[i] as Pair<*, *>
                    PlacementScope.place(entry.first as Placeable, (entry.second as b2.IntOffset).packedValue, 0.0f)
                }
            }
        }
    }

}
