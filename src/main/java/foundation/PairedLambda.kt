package foundation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import app.ui3.WallpaperThumbnail
import app.ui3.WallpaperViewModel
import app.ui3.WallpaperViewModel2
import app.ui3.wallpaperEntries

/** A wallpaper grid's header item (kind 8): the category thumbnails, the selected one marked (the selection is fixed: a tap changes nothing). */
class PairedLambda(private val kind: Int, private val state: WallpaperViewModel2, private val owner: WallpaperViewModel) :
  Function3<LazyGridItemScope, Composer, Int, Unit> {
  override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) = Row {
    for ((image, category) in wallpaperEntries) WallpaperThumbnail(image, category == state.selectedCategory) {}
  }
}
