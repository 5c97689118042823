// Stands in for kotlinx.coroutines' internal channel symbols (kotlinx.coroutines.channels): the
// marker of a cell that holds no element.
package channels

object ChannelSymbols {
    @JvmField val emptyMarker = Any()
}
