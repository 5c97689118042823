// Stands in for AndroidX Emoji2's metadata trie node (R8 name), keyed by codepoint.
package androidx.emoji2.text;

import android.util.SparseArray;

public final class y_2 {
    public final SparseArray<y_2> children;
    public EmojiMetadata data;

    public y_2(int size) {
        this.children = new SparseArray<>(size);
    }

    // Puts the emoji under the path of its codepoints from start to end.
    public void a(EmojiMetadata metadata, int start, int end) {
        int codepoint = metadata.getCodepointAt(start);
        y_2 child = children.get(codepoint);
        if (child == null) {
            child = new y_2(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.a(metadata, start + 1, end);
        } else {
            child.data = metadata;
        }
    }
}
