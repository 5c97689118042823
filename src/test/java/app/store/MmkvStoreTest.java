/*
 * Checks the key-value store wrapper. Typed values written by one instance are read by another
 * opened on the same name, and missing keys give defaults. Change notifications reach registered
 * content observers only when the store was created with its third argument true. The application
 * context is stored in AppContextHolder when the test instance is built, before any store is made.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.ContentObserver;
import app.core.AppContextHolder;
import app.provider.StoreObservers;
import com.app.wall.zone.live.WallpaperAsset;
import com.app.wall.zone.live.WallpaperAssetList;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MmkvStoreTest {
    private final Context context = AppContextHolder.context = RuntimeEnvironment.getApplication();
    /**
     * One asset with empty strings and one with a URL and names, so the list round trip covers
     * both.
     */
    private final WallpaperAsset first = new WallpaperAsset(1, "", "", "a");
    private final WallpaperAsset second = new WallpaperAsset(2, "http://x/res/b/p/1.jpg", "p", "b");

    private WallpaperAssetList listOf(WallpaperAsset... assets) {
        // Lists are built by filling the assets field of a list created with null.
        WallpaperAssetList list = new WallpaperAssetList(null);
        list.assets.addAll(List.of(assets));
        return list;
    }

    @Test
    public void typedValuesSurviveANewInstanceAndMissingKeysGiveTheDefaults() {
        MmkvStore store = new MmkvStore(context, "typed", false);
        store.putBoolean("b", true);
        store.putInt("i", 7);
        // 1 << 40 needs more than 32 bits, so it reads back intact only if stored as a long.
        store.putLong("l", 1L << 40);
        store.putString("s", "text");
        store.putAssetList("list", listOf(first, second));

        // A second instance on the same name reads what the first one wrote.
        MmkvStore reopened = new MmkvStore(context, "typed", false);
        assertTrue(reopened.getBoolean("b", false));
        assertEquals(7, reopened.getInt("i"));
        assertEquals(1L << 40, reopened.getLong("l"));
        assertEquals("text", reopened.getString("s"));
        // The list comes back as a parcelable whose assets equal the originals in order.
        assertEquals(List.of(first, second), ((WallpaperAssetList) reopened.getParcelable("list")).assets);

        MmkvStore other = new MmkvStore(context, "other", false);
        assertFalse(other.getBoolean("b", false));
        assertEquals(0, other.getInt("i"));
        assertEquals(0L, other.getLong("l"));
        // Missing keys give false, 0, 0L, an empty string and null.
        assertEquals("", other.getString("s"));
        assertNull(other.getParcelable("list"));
        // A null string is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> other.putString("s", null));
    }

    @Test
    public void aChangeIsNoticedOnlyWhenTheStoreNotifies() {
        List<String> changes = new ArrayList<>();
        StoreObservers.registerObserver("watched", "k", new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, android.net.Uri uri) {
                changes.add(uri.getPath());
            }
        });
        // With the third argument false, the store writes without notifying.
        new MmkvStore(context, "watched", false).putInt("k", 1);
        assertTrue(changes.isEmpty());
        MmkvStore notifying = new MmkvStore(context, "watched", true);
        // Each typed put on k notifies once with path /watched/k, so five puts give five entries.
        notifying.putInt("k", 2);
        notifying.putBoolean("k", true);
        notifying.putLong("k", 3);
        notifying.putString("k", "v");
        notifying.putAssetList("k", listOf(first));
        // The observer is registered only for k, so this put adds nothing.
        notifying.putInt("other", 1);
        assertEquals(List.of("/watched/k", "/watched/k", "/watched/k", "/watched/k", "/watched/k"), changes);
    }
}
