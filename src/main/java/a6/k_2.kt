package a6

import androidx.compose.runtime.Composer

/** Holds Composer.Empty under its R8 name. */
object k_2 {
    @JvmField val x: Any = Composer.Empty
}
