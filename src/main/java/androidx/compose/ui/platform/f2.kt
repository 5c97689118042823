package androidx.compose.ui.platform

/** ViewConfiguration (the value of LocalViewConfiguration), under its R8 name. */
open class f2
