package u1

/** FontWeight, 1..1000. */
class d0(@JvmField val weight: Int) {
    companion object {
        /** Normal (400). */
        @JvmField val x = d0(400)
    }
}
