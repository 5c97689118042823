// Stands in for AndroidX Emoji2's metadata trie node (MetadataRepo's Node), keyed by codepoint.
package androidx.emoji2.text;

import android.util.SparseArray;

public final class MetadataTrieNode {
    public final SparseArray<MetadataTrieNode> children;
    public EmojiMetadata data;

    public MetadataTrieNode(int size) {
        this.children = new SparseArray<>(size);
    }

    // Puts the emoji under the path of its codepoints from start to end.
    public void put(EmojiMetadata metadata, int start, int end) {
        int codepoint = metadata.getCodepointAt(start);
        MetadataTrieNode child = children.get(codepoint);
        if (child == null) {
            child = new MetadataTrieNode(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.put(metadata, start + 1, end);
        } else {
            child.data = metadata;
        }
    }
}
