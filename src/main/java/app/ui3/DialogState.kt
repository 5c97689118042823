package app.ui3

/** Which dialog the wallpaper screens show. */
enum class DialogState { NONE }
