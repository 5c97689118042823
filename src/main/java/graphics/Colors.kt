package graphics

/** The app's divider colour (packed Compose colour: ARGB in the high 32 bits). */
object Colors {
  @JvmField val divider: Long = 0x1F000000L shl 32
}
