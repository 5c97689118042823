// Stands in for Jetpack Compose's Shape (androidx.compose.ui.graphics): an outline, never drawn here.
package androidx.compose.ui.graphics

interface Shape
