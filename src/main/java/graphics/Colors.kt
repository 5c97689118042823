package graphics

/** The app's divider colour (its packed ARGB, as the Color stand-in keeps it). */
object Colors {
    @JvmField val divider: Long = 0x1F000000L
}
