/*
 * Names a draw style by a string, with one shared Fill instance.
 */
package y0

/** DrawStyle. */
class DrawStyle(@JvmField val name: String) {
    companion object {
        /** Fill. */
        @JvmField val Fill = DrawStyle("Fill")
    }
}
