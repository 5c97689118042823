package vfs

import okio.FileHandle
import okio.FileSystem
import okio.Path

/** The file systems the class-path listing reads: the local one, on okio's. */
object Storages {
    @JvmField
    val LOCAL = Storage(FileSystem.SYSTEM)
}

class Storage(@JvmField val fileSystem: FileSystem) {
    fun openHandle(path: Path): FileHandle = fileSystem.openReadOnly(path)
}
