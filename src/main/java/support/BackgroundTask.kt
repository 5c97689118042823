package support

import android.content.Context
import android.provider.Settings
import firstrun.DeviceId

/** A job run on its own thread: kind 2 empties the app's cache folder, kind 4 stores the device id. */
class BackgroundTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) {
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        } else {
            DeviceId.store(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        }
    }
}
