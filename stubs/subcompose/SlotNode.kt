// Stands in for Compose's SubcomposeLayout NodeState (androidx.compose.ui.layout): a slot's composition.
package subcompose

import androidx.compose.runtime.ComposerImpl

class SlotNode(@JvmField var composition: ComposerImpl?)
