package w0

/** Color constants, packed ARGB. */
object ColorConstants {
    /** Unspecified. */
    @JvmField val b = 16L

    /** White: the border of the selected thumbnail. */
    @JvmField val d = androidx.compose.ui.graphics.Color(0xFFFFFFFF)
}
