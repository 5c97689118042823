// Stands in for AndroidX Emoji2's emoji metadata (R8 name): one emoji of a metadata index, the item at its
// index in the index's metadata list.
package androidx.emoji2.text;

import app.ui.SharedHelper;
import flatbuffer.FlatTable;

public final class b0_2 {
    public final SharedHelper repo;
    public final int index;

    public b0_2(SharedHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    // The metadata item (codepoints at field slot 16).
    public FlatTable c() {
        FlatTable list = (FlatTable) repo.owner;
        FlatTable item = new FlatTable();
        item.buffer = list.buffer;
        int element = vector(list, 6) + 4 + index * 4;
        item.position = element + list.buffer.getInt(element);
        return item;
    }

    // Number of codepoints.
    public int b() {
        FlatTable item = c();
        int vector = vector(item, 16);
        return vector == 0 ? 0 : item.buffer.getInt(vector);
    }

    // The codepoint at the given place.
    public int a(int place) {
        FlatTable item = c();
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
