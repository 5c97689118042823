package vfs

import classpath.ZipLocalHeader
import okio.Path

/** A jar on the class path: its path, the storage it lies on and its entries by path. */
class ZipStorage(
    @JvmField val zipPath: Path,
    @JvmField val storage: Storage,
    @JvmField val entries: Map<Path, ZipLocalHeader>
)
