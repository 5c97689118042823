package app.theme

/** The app's dimensions in dp. The top bar's inset is the status bar's, none here (nothing is laid out). */
object Dimens {
    @JvmField val topBarInset = 0f
}
