package wallpaper

import android.app.WallpaperManager
import android.content.Context
import com.app.wall.zone.live.LivePaperService
import com.app.wall.zone.live.WallpaperAsset
import config.LiveConfig
import java.io.File

/** A live wallpaper's video file, the store entry the live engine plays it from, and whether the app's live wallpaper is set. */
object WallpaperFiles {
    @JvmField val prefsName: String = LiveConfig.PREFS_NAME
    @JvmField val pathKey: String = LiveConfig.KEY

    /** The asset's video in its device folder, named as in its url. */
    @JvmStatic fun fileFor(asset: WallpaperAsset) = File(asset.device, asset.url.substringAfterLast('/'))

    @JvmStatic fun isApplied(context: Context) =
        WallpaperManager.getInstance(context).wallpaperInfo?.serviceName == LivePaperService::class.java.name
}
