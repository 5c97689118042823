package uilayout

import androidx.compose.ui.Modifier

/** onGloballyPositioned: called with the node's coordinates after each layout. */
class PositionCallbackElement(@JvmField val onPositioned: (Any?) -> Any?) : Modifier.Element
