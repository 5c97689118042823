package classpath

import okio.Path
import okio.Path.Companion.toPath

/** The root under which a class-path jar's entries are listed. */
object ClasspathRoots {
    @JvmField
    val root: Path = "/".toPath()
}
