package j1

/** Placeable: a measured child, and where it was placed (packed IntOffset) at which z-index. */
class Placeable {
    @JvmField var position = 0L
    @JvmField var zIndex = 0f
}
