package a2

/** TextDecoration. */
class TextDecoration(@JvmField val mask: Int) {
    companion object {
        /** None. */
        @JvmField val b = TextDecoration(0)
    }
}
