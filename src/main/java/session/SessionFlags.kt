package session

/** The tracking mode and consent of this run, set when the user's choice is applied. */
object SessionFlags {
  @JvmStatic var mode: String = ""
  @JvmStatic var enabled: Boolean = false
}
