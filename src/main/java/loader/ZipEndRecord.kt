package loader

/** A zip's end of central directory record: entry count, directory offset and comment length. */
class ZipEndRecord(
    @JvmField val entryCount: Long,
    @JvmField val centralDirectoryOffset: Long,
    @JvmField val commentLength: Int
)
