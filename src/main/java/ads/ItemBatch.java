/*
 * Holds a count together with a list of ad configurations; both fields are final and the list is
 * kept as passed.
 */
package ads;

import java.util.List;

import app.ads.AdConfig;
import app.text.Strings;

public final class ItemBatch {
    public final List<AdConfig> items;
    public final int count;

    public ItemBatch(final int count, final List<AdConfig> items) {
        Strings.decode("", "");
        this.items = items;
        this.count = count;
    }
}
