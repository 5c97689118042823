package r0

/** Modifier, under its R8 name. */
typealias l_2 = androidx.compose.ui.Modifier
