// Stands in for AndroidX Emoji2's EmojiMetadata: one emoji of a metadata index, the item at its
// index in the index's metadata list.
package androidx.emoji2.text;

import app.ui.SharedHelper;
import flatbuffer.FlatTable;

public final class EmojiMetadata {
    public final SharedHelper repo;
    public final int index;

    public EmojiMetadata(SharedHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    // The metadata item (codepoints at field slot 16).
    public FlatTable getMetadataItem() {
        FlatTable list = (FlatTable) repo.owner;
        FlatTable item = new FlatTable();
        item.buffer = list.buffer;
        int element = vector(list, 6) + 4 + index * 4;
        item.position = element + list.buffer.getInt(element);
        return item;
    }

    // Number of codepoints.
    public int getCodepointsLength() {
        FlatTable item = getMetadataItem();
        int vector = vector(item, 16);
        return vector == 0 ? 0 : item.buffer.getInt(vector);
    }

    // The codepoint at the given place.
    public int getCodepointAt(int place) {
        FlatTable item = getMetadataItem();
        return item.buffer.getInt(vector(item, 16) + 4 + place * 4);
    }

    private static int vector(FlatTable table, int slot) {
        int offset = table.fieldOffset(slot);
        if (offset == 0) {
            return 0;
        }
        int position = offset + table.position;
        return position + table.buffer.getInt(position);
    }
}
