package app.ui3

/** One of the three choices that [WallpaperViewModel.setSelection] takes. */
enum class SelectionType { FIRST, SECOND, THIRD }
