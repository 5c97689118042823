package r0

import androidx.compose.ui.Modifier

/** Holds the empty Modifier under its R8 name. */
object i_2 {
    @JvmField val n: Modifier = Modifier
}
