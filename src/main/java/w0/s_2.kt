package w0

/** Color constants, packed ARGB. */
object s_2 {
  /** Unspecified. */
  @JvmField val b = 16L
}
