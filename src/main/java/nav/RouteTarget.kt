package nav

/** What the wallpaper screen's two-button bar does: one action a button. */
class RouteTarget(@JvmField val first: () -> Unit, @JvmField val second: () -> Unit)
