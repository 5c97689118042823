package app.ui3

/** Where loading the wallpapers stands. */
enum class LoadState { NONE }
