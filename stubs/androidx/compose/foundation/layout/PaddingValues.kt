// Stands in for Jetpack Compose's PaddingValues (androidx.compose.foundation.layout).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

data class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    constructor(all: Dp) : this(all, all, all, all)

    constructor(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) : this(horizontal, vertical, horizontal, vertical)
}
