package w0

/** Color constants, packed ARGB. */
object ColorConstants {
    /** Unspecified. */
    @JvmField val Unspecified = 16L

    /** White: the border of the selected thumbnail. */
    @JvmField val White = androidx.compose.ui.graphics.Color(0xFFFFFFFF)
}
