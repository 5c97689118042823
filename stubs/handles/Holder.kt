// Stands in for a Compose holder of the current value (androidx.compose.runtime): cleared on dispose.
package handles

class Holder(@JvmField var current: Any?)
