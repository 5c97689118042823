package startup

/** The consent value last applied to the ad SDK (null before the first time). */
object InitState {
  @JvmStatic var lastFlag: Boolean? = null
}
