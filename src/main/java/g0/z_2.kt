package g0

/** ComposerImpl, under its R8 name. */
typealias z_2 = androidx.compose.runtime.ComposerImpl
