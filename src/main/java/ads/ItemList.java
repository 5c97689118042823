/*
 * Holds a list of item batches; the list reference is kept as passed.
 */
package ads;

import java.util.List;

import app.text.Strings;

public final class ItemList {
    public final List<ItemBatch> batches;

    public ItemList(final List<ItemBatch> batches) {
        Strings.decrypt("", "");
        this.batches = batches;
    }
}
