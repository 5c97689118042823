package net.ralmero

import okio.Path

/** Which paths of a jar the class-path listing keeps. */
object PathUtils {
    /** Class files are left out of a jar's listing; resources are kept. */
    @JvmStatic
    fun isIncluded(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
