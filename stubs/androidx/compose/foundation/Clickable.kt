// Stands in for Jetpack Compose's Modifier.clickable (androidx.compose.foundation): the node that
// carries it runs [onClick] when tapped.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class ClickableElement(@JvmField val enabled: Boolean, @JvmField val onClick: () -> Unit) : Modifier.Element

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(ClickableElement(enabled, onClick))
