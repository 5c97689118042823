package androidx.compose.ui.platform

/** OwnedLayer (a view layer), under its R8 names: w() tells whether its display list must be recorded again. */
interface a2_2 {
  fun w(): Boolean
}
