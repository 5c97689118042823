package app.material

/** Material's drawer state over its swipeable state. */
class DrawerState(initial: DrawerValue) {
  @JvmField val swipeableState = SwipeableState(initial)
}
