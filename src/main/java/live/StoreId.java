package live;

import app.text.Strings;

/** The first-run store as the start-up code names it (MmkvStore.open/register): its MMKV id. */
public final class StoreId {
    public final String name = Strings.get("", "");

    public StoreId(int kind, int mode) {
    }
}
