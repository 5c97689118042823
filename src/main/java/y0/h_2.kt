package y0

/** DrawStyle. */
class h_2(@JvmField val name: String) {
    companion object {
        /** Fill. */
        @JvmField val i = h_2("Fill")
    }
}
