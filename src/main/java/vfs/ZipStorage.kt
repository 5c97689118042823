package vfs

import classpath.ZipLocalHeader
import okio.FileSystem
import okio.Path

/** A jar on the class path: its path, the file system it lies on and its entries by path. */
class ZipStorage(
    @JvmField val zipPath: Path,
    @JvmField val storage: FileSystem,
    @JvmField val entries: Map<Path, ZipLocalHeader>
)
