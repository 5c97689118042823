/*
 * Parses one zip central directory file header from a little-endian source into a path under the
 * classpath root and its local header offset, then indexes such headers by path. Fixed-width
 * fields that are not needed are skipped by byte count, so the reads must stay in the format's
 * field order.
 */
package support

import classpath.ClasspathRoots
import classpath.ZipLocalHeader
import java.io.IOException
import okio.BufferedSource
import okio.Path

/** Reading a zip's central directory. */
object ZipUtils {
    /**
     * Integer.toHexString prints negatives in their unsigned form, so a signature read as -1 shows
     * as 0xffffffff.
     */
    @JvmStatic
    fun hex(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads one central directory file header and returns its path and local header offset. */
    @JvmStatic
    fun readEntry(source: BufferedSource): ZipLocalHeader {
        val signature = source.readIntLe()
        if (signature != 33639248) {
            throw IOException("bad zip: expected " + hex(33639248) + " but was " + hex(signature))
        }
        // Skips the two 2-byte version fields that come before the flags.
        source.skip(4L)
        val flags = source.readShortLe().toInt() and 0xffff
        // Bit 0 of the general purpose flags marks an encrypted entry, which this reader cannot
        // handle.
        if (flags and 1 != 0) {
            throw IOException("unsupported zip: general purpose bit flag=" + hex(flags))
        }
        // Skips compression method, time, date, CRC and both sizes (2+2+2+4+4+4 bytes).
        source.skip(18L)
        // The mask makes the signed short unsigned, so a raw 0xFFFF gives 65535 rather than -1.
        val nameLength = source.readShortLe().toLong() and 0xffffL
        val extraLength = source.readShortLe().toLong() and 0xffffL
        val commentLength = source.readShortLe().toLong() and 0xffffL
        // Skips disk number, internal attributes and external attributes (2+2+4 bytes).
        source.skip(8L)
        // The mask makes the signed int unsigned, so -1 gives 4294967295.
        val offset = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameLength)
        // Moves the source to the start of the next header, so repeated calls walk the directory
        // in order.
        source.skip(extraLength + commentLength)
        return ZipLocalHeader(ClasspathRoots.root.resolve(name), offset)
    }

    /** The entries by path. */
    @JvmStatic
    fun buildIndex(headers: List<ZipLocalHeader>): Map<Path, ZipLocalHeader> = headers.associateBy { it.path }
}
