package g0

/** Composer, under its R8 name. */
typealias j_2 = androidx.compose.runtime.Composer
