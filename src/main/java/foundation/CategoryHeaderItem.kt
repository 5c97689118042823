package foundation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import ads.events.SwitchAction
import app.ui3.WallpaperThumbnail
import app.ui3.WallpaperViewModel
import app.ui3.WallpaperUiState
import app.ui3.wallpaperEntries

/** A wallpaper grid's header item (kind 8): the category thumbnails, the selected one marked; a tap selects its category (SwitchAction kind 17). */
class CategoryHeaderItem(private val kind: Int, private val state: WallpaperUiState, private val owner: WallpaperViewModel) :
    Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) = Row {
        for (entry in wallpaperEntries) WallpaperThumbnail(entry.first, entry.second == owner.selection.value) { SwitchAction(17, owner, entry).invoke() }
    }
}
