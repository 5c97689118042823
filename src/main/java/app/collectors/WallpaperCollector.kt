package app.collectors

import app.ui3.WallpaperViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Collects the combined wallpaper state into the view model's uiState. */
class WallpaperCollector(private val viewModel: WallpaperViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.uiState.value = value
    }
}
