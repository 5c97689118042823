/*
 * Builds a small APK-shaped file in memory and checks ZipInspector: findCentralDirectory finds the
 * APK Signing Block that ends where the central directory starts, and parseEntries splits that
 * block into pairs keyed by their int id. The apk helper lets each test vary the block's magic
 * text and the first pair's length field, so good and bad layouts come from one builder. entries
 * returns null when no block is found and passes on any exception.
 */
package app.bridge.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZipInspectorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A signing block with a channel pair and a v2-signature pair, then an empty central directory and its end record. */
    private File apk(String magic, long pairLength) throws IOException {
        byte[] channel = "channel-a".getBytes(StandardCharsets.UTF_8);
        // Each pair is an 8-byte length, a 4-byte id and its value: 8 + 4 + 9 = 21 bytes for the
        // channel and 8 + 4 + 3 = 15 for the second pair, 36 in all.
        int pairs = 12 + channel.length + 12 + 3;
        // 8 for the leading size, 36 for the pairs, 24 for the trailing size and 16-byte magic,
        // and 22 for the end-of-central-directory record: 90 bytes.
        ByteBuffer b = ByteBuffer.allocate(8 + pairs + 24 + 22).order(ByteOrder.LITTLE_ENDIAN);
        // The block size counts the pairs plus the trailing 24 bytes, 60 here; a pairLength of 13
        // fits the 4-byte id plus the 9 channel bytes.
        b.putLong(pairs + 24).putLong(pairLength).putInt(0x71777777).put(channel);
        // Length 7 is the 4-byte id plus 3 zero bytes.
        b.putLong(7).putInt(0x7109871a).put(new byte[3]);
        b.putLong(pairs + 24).put(magic.getBytes(StandardCharsets.US_ASCII));
        // The end record's central-directory offset is 8 + 36 + 24 = 68, the record's own
        // position, so the directory is empty and the signing block ends right before it.
        b.putInt(0x06054b50).put(new byte[12]).putInt(8 + pairs + 24).putShort((short) 0);
        File file = tmp.newFile();
        Files.write(file.toPath(), b.array());
        return file;
    }

    private static Map<Integer, ByteBuffer> entries(File file) throws Exception {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            ZipInspector.Pair<ByteBuffer, Long> block = ZipInspector.findCentralDirectory(raf.getChannel());
            return block == null ? null : ZipInspector.parseEntries(block.getFirst());
        }
    }

    @Test
    public void readsTheSigningBlockPairs() throws Exception {
        Map<Integer, ByteBuffer> entries = entries(apk("APK Sig Block 42", 13));
        assertEquals(2, entries.size());
        assertEquals("channel-a", StandardCharsets.UTF_8.decode(entries.get(0x71777777)).toString());
    }

    @Test
    public void badFilesGiveNoEntries() throws Exception {
        // A magic text ending in 41 is not recognised, so no block is found and entries returns
        // null.
        assertNull(entries(apk("APK Sig Block 41", 13)));
        // A pair length of 3 cannot hold the 4-byte id each pair starts with, and parseEntries
        // throws.
        assertThrows(ZipInspector.ZipFormatException.class, () -> entries(apk("APK Sig Block 42", 3)));
        File tiny = tmp.newFile();
        Files.write(tiny.toPath(), new byte[10]);
        // Ten bytes are fewer than the 22 an end record needs, so the search fails with
        // IOException.
        assertThrows(IOException.class, () -> entries(tiny));
    }
}
