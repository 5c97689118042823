// Stands in for kotlinx.coroutines' internal BufferedChannel (kotlinx.coroutines.channels): the
// handler of elements that were sent but never delivered.
package channels

class BufferedChannel(@JvmField val onUndeliveredElement: ((Any?) -> Unit)?)
