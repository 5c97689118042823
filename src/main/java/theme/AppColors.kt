package theme

/** The app's label colour (its packed ARGB, as the Color stand-in keeps it). */
object AppColors {
    @JvmField val label: Long = 0xFF000000L
}
