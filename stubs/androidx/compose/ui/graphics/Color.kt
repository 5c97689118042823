// Stands in for Jetpack Compose's Color (androidx.compose.ui.graphics), kept as its packed ARGB.
package androidx.compose.ui.graphics

data class Color(@JvmField val value: Long) {
    companion object {
        @JvmField val white = 0xFFFFFFFFL
        @JvmField val black = 0xFF000000L
    }
}
