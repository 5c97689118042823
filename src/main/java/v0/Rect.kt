package v0

/** Rect: left, top, right, bottom. */
class Rect(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
