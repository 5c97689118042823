// Stands in for Jetpack Compose's Modifier (androidx.compose.ui): an ordered chain of elements.
// Only the elements that change what a node shows or does (clickable) are read; the rest lay out
// and draw, which this stand-in does not.
package androidx.compose.ui

interface Modifier {
    /** The elements of this chain, outermost first. */
    fun elements(): List<Element>

    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun elements(): List<Element> = listOf(this)
    }

    companion object : Modifier {
        override fun elements(): List<Element> = emptyList()

        override infix fun then(other: Modifier): Modifier = other
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun elements(): List<Modifier.Element> = outer.elements() + inner.elements()
}
