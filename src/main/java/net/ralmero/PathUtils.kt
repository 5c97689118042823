package net.ralmero

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** Paths of the class-path listing, on okio's. */
object PathUtils {
    @JvmStatic
    fun toPath(file: File): Path = file.toOkioPath()

    /** Class files are left out of a jar's listing; resources are kept. */
    @JvmStatic
    fun isIncluded(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
