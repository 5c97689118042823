package flatbuffer;

import java.nio.ByteBuffer;

/** A flatbuffer table: its position in the buffer and its fields found through the vtable. */
public class FlatTable {
    public int position;
    public ByteBuffer buffer;

    // Offset of the field at the given vtable slot from the table's start, or 0 when absent.
    public int fieldOffset(int slot) {
        int vtable = position - buffer.getInt(position);
        return slot < buffer.getShort(vtable) ? buffer.getShort(vtable + slot) : 0;
    }
}
