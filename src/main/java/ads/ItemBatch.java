package ads;

import java.util.ArrayList;
import java.util.List;

import text.Strings;

public final class ItemBatch {
    public final List items;
    public final int count;

    public ItemBatch(final int count, final ArrayList items) {
        Strings.decode("", "");
        this.items = items;
        this.count = count;
    }
}
