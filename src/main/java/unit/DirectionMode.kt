package unit

/** LayoutDirection. */
enum class DirectionMode { Ltr, Rtl }
