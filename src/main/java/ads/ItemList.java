package ads;

import java.util.ArrayList;
import java.util.List;

import text.Strings;

public final class ItemList {
    public final List items;

    public ItemList(final ArrayList items) {
        Strings.decrypt("", "");
        this.items = items;
    }
}
