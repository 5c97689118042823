/*
 * Reads the id-value block stored just before a ZIP file's central directory. findCentralDirectory
 * finds the end record, follows its central-directory offset, checks the size fields and fixed
 * magic values of the preceding block and returns that block's bytes. parseEntries splits the
 * block into values keyed by integer id, and readStringEntries chains the two for a file path and
 * turns each value into a String. isSupported and isSupportedLegacy only report whether a named
 * class can be loaded.
 */
package app.bridge.dispatch;

import android.text.TextUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.text.Strings;

/**
 * Zip 解析器
 *
 */
public final class ZipInspector {
    /**
     * Checked exception for a ZIP structure that fails the format checks in findCentralDirectory
     * or parseEntries.
     */
    public static class ZipFormatException extends Exception {
        public ZipFormatException(String str) {
            super(str);
        }
    }

    /**
     * Immutable pair with null-safe equality; findCentralDirectory returns one holding the block
     * buffer and the block's file offset.
     */
    public static final class Pair<A, B> {
        private final A first;
        private final B second;

        public A getFirst() {
            return this.first;
        }

        private Pair(A first, B second) {
            this.first = first;
            this.second = second;
        }

        public static <A, B> Pair<A, B> of(A first, B second) {
            return new Pair<>(first, second);
        }

        @Override
        public int hashCode() {
            // Null fields hash as 0, so a pair of two nulls hashes to (0 + 31) * 31 + 0 = 961.
            return ((((this.first == null ? 0 : this.first.hashCode()) + 31) * 31) + (this.second != null ? this.second.hashCode() : 0));
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            // Requires the exact Pair class, then compares both fields, treating two nulls as
            // equal.
            if (Pair.class != o.getClass()) {
                return false;
            }
            Pair<?, ?> pair = (Pair<?, ?>) o;
            if (this.first == null) {
                if (pair.first != null) {
                    return false;
                }
            } else if (!this.first.equals(pair.first)) {
                return false;
            }
            if (this.second == null) {
                if (pair.second != null) {
                    z = false;
                }
            } else {
                z = this.second.equals(pair.second);
            }
            return z;
        }
    }

    /**
     * Returns true only when each name loads with Class.forName; it stops at the first failure,
     * and with no names at all it returns true.
     */
    private static boolean allClassesPresent(String... strArr) {
        boolean z = true;
        for (String str : strArr) {
            boolean z2 = true;
            try {
                Class.forName(str);
            } catch (Throwable unused) {
                z2 = false;
            }
            z = z & z2;
            if (!z) {
                break;
            }
        }
        return z;
    }

    /**
     * Returns null for a null or empty path; otherwise it returns an id-to-String map. Any failure
     * in opening, locating or parsing gives an empty map, and a value that fails to convert is
     * skipped.
     */
    public static java.util.Map<Integer, String> readStringEntries(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Map hashMap = new HashMap();
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(str, (String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{}));
            // findCentralDirectory returns null when the block checks fail; getFirst then throws,
            // and the outer catch returns the empty map.
            java.util.Map<Integer, ByteBuffer> parseEntries = parseEntries(findCentralDirectory(randomAccessFile.getChannel()).getFirst());
            for (java.util.Map.Entry<Integer, ByteBuffer> entry : parseEntries.entrySet()) {
                // Null keys and the one fixed id are left out of the result.
                if (!(entry == null || entry.getKey() == null || entry.getKey().intValue() == 1896449818)) {
                    try {
                        // Copies exactly the slice's bytes, offsetting by arrayOffset because each
                        // value is a view into the larger block buffer, and decodes them with the
                        // platform default charset.
                        hashMap.put(entry.getKey(), new String(Arrays.copyOfRange(entry.getValue().array(), entry.getValue().arrayOffset() + entry.getValue().position(), entry.getValue().arrayOffset() + entry.getValue().limit())));
                    } catch (Throwable unused) {
                    }
                }
            }
            if (randomAccessFile == null) {
                return hashMap;
            }
            try {
                randomAccessFile.close();
                return hashMap;
            } catch (Throwable unused2) {
                return hashMap;
            }
        } catch (Throwable unused3) {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (Throwable unused4) {
                }
            }
            return hashMap;
        }
    }

    /**
     * Validates the 24-byte footer that must sit directly before the central directory: an 8-byte
     * block size followed by two 8-byte magic values. Returns null when the magic, size or
     * start-offset check fails. Throws IOException when the file is too short or no end record is
     * found, and ZipFormatException when the offset is below 32.
     */
    public static Pair<ByteBuffer, Long> findCentralDirectory(FileChannel fileChannel) throws IOException, ZipFormatException {
        long size = fileChannel.size();
        // 22 bytes is the size of an end record with no comment, so a shorter file cannot hold
        // one.
        if (size < 22) {
            throw new IOException((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{}));
        }
        long j = size - 22;
        // Scan backwards for the end-of-central-directory record
        for (int i = 0; i <= Math.min(j, 65535L); i++) {
            // i counts back from the latest possible record start; 65535 is the largest comment
            // length a 2-byte field allows, which bounds the search.
            long j2 = j - i;
            ByteBuffer allocate = ByteBuffer.allocate(4);
            fileChannel.position(j2);
            fileChannel.read(allocate);
            allocate.order(ByteOrder.LITTLE_ENDIAN);
            if (allocate.getInt(0) == 101010256) {
                ByteBuffer allocate2 = ByteBuffer.allocate(2);
                fileChannel.position(20 + j2);
                fileChannel.read(allocate2);
                allocate2.order(ByteOrder.LITTLE_ENDIAN);
                short commentLength = allocate2.getShort(0);
                // The record is accepted only if its stored comment length equals the distance
                // scanned back, so that the comment ends exactly at the end of the file; a
                // signature found inside a comment fails this test and the scan goes on.
                if (commentLength == i) {
                    ByteBuffer allocate3 = ByteBuffer.allocate(4);
                    allocate3.order(ByteOrder.LITTLE_ENDIAN);
                    // size - commentLength - 6 is the offset field at byte 16 of the record; for a
                    // 1000-byte file with no comment that is 994 = 978 + 16.
                    fileChannel.position((fileChannel.size() - commentLength) - 6);
                    fileChannel.read(allocate3);
                    long centralDirOffset = allocate3.getInt(0);
                    // 32 is the smallest offset that leaves room for the 24-byte footer plus the
                    // 8-byte leading size field.
                    if (centralDirOffset >= 32) {
                        fileChannel.position(centralDirOffset - 24);
                        ByteBuffer allocate4 = ByteBuffer.allocate(24);
                        fileChannel.read(allocate4);
                        allocate4.order(ByteOrder.LITTLE_ENDIAN);
                        if (allocate4.getLong(8) != 2334950737559900225L || allocate4.getLong(16) != 3617552046287187010L) {
                            return null;
                        }
                        // The size counts everything after the leading size field, footer
                        // included, so it must be at least 24 and at most 2147483639, which keeps
                        // 8 + size within an int for the allocation.
                        long blockSize = allocate4.getLong(0);
                        if (blockSize < allocate4.capacity() || blockSize > 2147483639) {
                            return null;
                        }
                        // Example: a central directory at 10000 with a size of 1000 puts the block
                        // start at 10000 - 1008 = 8992, and the read covers 8992 up to 10000.
                        long blockOffset = centralDirOffset - (8 + blockSize);
                        if (blockOffset < 0) {
                            return null;
                        }
                        fileChannel.position(blockOffset);
                        ByteBuffer allocate5 = ByteBuffer.allocate((int) (8 + blockSize));
                        fileChannel.read(allocate5);
                        allocate5.order(ByteOrder.LITTLE_ENDIAN);
                        // The block repeats its size at both ends, and a mismatch with the footer
                        // copy rejects it.
                        if (allocate5.getLong(0) != blockSize) {
                            return null;
                        }
                        return Pair.of(allocate5, Long.valueOf(blockOffset));
                    }
                    throw new ZipFormatException((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{45}));
                }
            }
        }
        throw new IOException((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{}));
    }

    /**
     * Splits the block into an insertion-ordered map of id to value, leaving out the leading
     * 8-byte size and the trailing 24-byte footer. Each value is a slice sharing the block's
     * content. The input's position and limit are restored before this method returns or throws.
     */
    public static java.util.Map<Integer, ByteBuffer> parseEntries(ByteBuffer byteBuffer) throws ZipFormatException {
        if (byteBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{34}));
        }
        // This marks where the entry area ends, just before the footer.
        int capacity = byteBuffer.capacity() - 24;
        // Fewer than 8 bytes cannot hold the leading size field.
        if (capacity < 8) {
            throw new IllegalArgumentException((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{113}));
        } else if (capacity <= byteBuffer.capacity()) {
            int limit = byteBuffer.limit();
            int position = byteBuffer.position();
            try {
                // The slice covers byte 8 up to the footer; the original limit and position are
                // put back right away and again in the finally block.
                byteBuffer.position(0);
                byteBuffer.limit(capacity);
                byteBuffer.position(8);
                ByteBuffer slice = byteBuffer.slice();
                slice.order(byteBuffer.order());
                byteBuffer.position(0);
                byteBuffer.limit(limit);
                byteBuffer.position(position);
                HashMap<Integer, ByteBuffer> hashMap = new LinkedHashMap<>();
                // Each entry: 8-byte length, 4-byte id, then the value
                while (slice.hasRemaining()) {
                    // A nonzero remainder shorter than 8 bytes cannot hold a length field and
                    // raises ZipFormatException.
                    if (slice.remaining() >= 8) {
                        // The length covers the 4-byte id plus the value, so it must be at least 4
                        // and must fit in an int.
                        long j = slice.getLong();
                        if (j < 4 || j > 2147483647L) {
                            throw new ZipFormatException((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{116}));
                        }
                        int i = (int) j;
                        // position2 is where the next entry starts, computed before the id is
                        // consumed.
                        int position2 = slice.position() + i;
                        if (i <= slice.remaining()) {
                            Integer valueOf = Integer.valueOf(slice.getInt());
                            // Example: a length of 12 gives a 4-byte id and an 8-byte value, and
                            // the next entry begins 20 bytes after this one's length field.
                            int i2 = i - 4;
                            if (i2 >= 0) {
                                int limit2 = slice.limit();
                                int position3 = slice.position();
                                int i3 = i2 + position3;
                                if (i3 < position3 || i3 > limit2) {
                                    throw new BufferUnderflowException();
                                }
                                slice.limit(i3);
                                try {
                                    ByteBuffer slice2 = slice.slice();
                                    slice2.order(slice.order());
                                    slice.position(i3);
                                    // A repeated id replaces the earlier value but keeps the first
                                    // one's place in the LinkedHashMap order.
                                    hashMap.put(valueOf, slice2);
                                    slice.position(position2);
                                } finally {
                                    // The limit is restored whether or not slicing succeeded, so
                                    // later entries see the whole area.
                                    slice.limit(limit2);
                                }
                            } else {
                                throw new IllegalArgumentException((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{117}));
                            }
                        } else {
                            throw new ZipFormatException((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{112}));
                        }
                    } else {
                        throw new ZipFormatException((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{33}));
                    }
                }
                return hashMap;
            } finally {
                byteBuffer.position(0);
                byteBuffer.limit(limit);
                byteBuffer.position(position);
            }
        } else {
            throw new IllegalArgumentException((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{38}));
        }
    }

    /**
     * Each check passes a single class name fetched from NativeBridge to allClassesPresent.
     */
    public static boolean isSupported() {
        return allClassesPresent((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{}));
    }

    public static boolean isSupportedLegacy() {
        return allClassesPresent((String) NativeBridge.call(16777217, 0, 0L, Strings.find("", ""), new byte[]{}));
    }
}
