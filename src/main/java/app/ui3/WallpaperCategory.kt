package app.ui3

/** The eight browsable wallpaper categories of the tab row (the view model's selection). */
enum class WallpaperCategory { FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH }
