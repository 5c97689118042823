// Stands in for Jetpack Compose's Canvas (androidx.compose.ui.graphics): the code only names the type.
package graphics

interface Canvas
