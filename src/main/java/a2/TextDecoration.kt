/*
 * Wraps an integer mask and shares one instance whose mask is zero.
 */
package a2

/** TextDecoration. */
class TextDecoration(@JvmField val mask: Int) {
    companion object {
        /** None. */
        @JvmField val None = TextDecoration(0)
    }
}
