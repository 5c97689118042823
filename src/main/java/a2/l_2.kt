package a2

/** TextDecoration. */
class l_2(@JvmField val mask: Int) {
    companion object {
        /** None. */
        @JvmField val b = l_2(0)
    }
}
