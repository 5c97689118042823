// Stands in for Jetpack Compose's focus target node (androidx.compose.ui.focus): its focus state.
package focusmode

import androidx.compose.runtime.State

class FocusTarget(@JvmField val state: State<FocusState>)
