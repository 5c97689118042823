/*
 * Holds a font weight as a plain int, with 400 as the shared normal weight.
 */
package u1

/** FontWeight, 1..1000. */
class FontWeight(@JvmField val weight: Int) {
    companion object {
        /** Normal (400). */
        @JvmField val Normal = FontWeight(400)
    }
}
