// Stands in for Jetpack Compose's cache-draw parameters (androidx.compose.ui.draw): the code only names the type.
package node

class DrawParams
