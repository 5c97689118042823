package app.material

/** Material's drawer state over its swipeable state. */
class DrawerState(initial: DrawerValue) {
    @JvmField val swipeableState = SwipeableState(initial)

    /** The state with a check that may refuse a change of value. */
    constructor(initial: DrawerValue, confirmValueChange: (Any?) -> Any?) : this(initial) {
        swipeableState.confirmValueChange = confirmValueChange
    }

    val anchoredState: SwipeableState get() = swipeableState
}
