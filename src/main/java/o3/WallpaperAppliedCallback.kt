package o3

/** A callback run when a wallpaper was applied. */
fun interface WallpaperAppliedCallback {
    fun onApplied()
}
