package v0

/** Rect: left, top, right, bottom. */
class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
