package j1

/** PlacementScope: places measured children. */
abstract class PlacementScope {
    companion object {
        /** Places [placeable] at [position] (packed IntOffset). */
        @JvmStatic fun place(placeable: Placeable, position: Long, zIndex: Float) {
            placeable.position = position
            placeable.zIndex = zIndex
        }
    }
}
