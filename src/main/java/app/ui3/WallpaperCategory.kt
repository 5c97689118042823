package app.ui3

/** The eight browsable wallpaper categories of the tab row. */
enum class WallpaperCategory { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH }
