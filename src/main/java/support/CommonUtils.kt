package support

import okio.BufferedSource
import okio.Source
import okio.buffer
import system.ProcessInfo

/** okio buffering, and the name of the current process. */
object CommonUtils {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()

    @JvmStatic
    fun processName(): String? = ProcessInfo.currentProcessName()
}
