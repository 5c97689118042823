package theme

/** The app's label colour (packed Compose colour: ARGB in the high 32 bits). */
object AppColors {
  @JvmField val label: Long = 0xFF000000L shl 32
}
