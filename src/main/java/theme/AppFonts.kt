package theme

/** The app's font family: the platform's default sans-serif. */
object AppFonts {
    @JvmField val main: Any = "sans-serif"
}
