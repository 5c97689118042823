package classpath

import okio.Path

/** One entry of a zip's central directory: its path in the archive and the offset of its local header. */
class ZipLocalHeader(@JvmField val path: Path, @JvmField val localHeaderOffset: Long)
