package flatbuffer;

/** The emoji font's metadata table; field slot 6 is the vector of metadata items. */
public final class EmojiMetadataList extends FlatTable {
}
