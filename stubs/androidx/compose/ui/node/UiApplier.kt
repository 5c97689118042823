// Stands in for Jetpack Compose's UiApplier (androidx.compose.ui.node): adds nodes to LayoutNodes.
package androidx.compose.ui.node

import androidx.compose.runtime.Applier

class UiApplier(override val current: LayoutNode) : Applier<LayoutNode>
