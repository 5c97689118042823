package g0

/** State, under its R8 name. */
typealias u2_2 = androidx.compose.runtime.State<Any?>
