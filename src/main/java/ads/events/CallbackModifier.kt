package ads.events

import androidx.compose.ui.Modifier

/** A modifier element holding the callback it hands its node to. */
class CallbackModifier(@JvmField val callback: (Any?) -> Any?) : Modifier.Element
