package config2

import ads.click.StartupTask
import java.io.File

/** Told when a config download ends: a good file is installed and loaded, and a later update may start. */
class ConfigDownloadListener(@JvmField val file: File) {
    fun onDownloaded(success: Boolean) {
        if (success) {
            StartupTask(file, 2).invoke()
        }
        ConfigLoader.downloader = null
    }
}
