/*
 * Robolectric tests of WallpaperViewModel that toggle favourites from composed screens and item
 * lambdas, check that the favourite list survives a fresh view model and sends broadcasts, and
 * check that the catalogue and config fill every list of the state. setUp points both context
 * holders at the test application and stores an empty asset list, so each test starts with no
 * favourites. started() builds a view model and idles the main looper, so its posted loading is
 * done before the state is read. A second started() call within a test acts as a restart that
 * reads back what was stored. show() composes a screen against the current state, and marks()
 * searches the resulting LayoutNode tree by node kind.
 */
package app.ui3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;
import app.core.AppContextHolder;
import app.data.WallpaperCatalog;
import app.data.WallpaperPrefs;
import app.init2.AppInit;
import com.app.wall.zone.live.WallpaperAsset;
import com.app.wall.zone.live.WallpaperAssetList;
import config2.ConfigLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppContextHolder.context = app;
        AppInit.appContext = app;
        // Without this reset, favourites stored by an earlier test would leak in;
        // theItemTogglesItsFavouriteOnlyWhenEnabled expects an empty list before its first enabled
        // tap.
        WallpaperPrefs.store.putAssetList(WallpaperPrefs.ASSETS_KEY, new WallpaperAssetList(null));
    }

    /**
     * The constructor's work reaches the state only once the main looper runs, so the looper is
     * idled before the view model is returned.
     */
    private static WallpaperViewModel started() {
        WallpaperViewModel viewModel = new WallpaperViewModel();
        shadowOf(getMainLooper()).idle();
        return viewModel;
    }

    private static WallpaperUiState state(WallpaperViewModel viewModel) {
        // The cast assumes uiState always holds a WallpaperUiState; each call reads the current
        // value, so it reflects any change made since the last call.
        return (WallpaperUiState) viewModel.uiState.getValue();
    }

    /** What a screen of the view model's current state shows. */
    private static LayoutNode show(WallpaperViewModel viewModel, Screen screen) {
        // The content lambda reads state(viewModel) when it is composed, so a screen shown after a
        // toggle draws the updated lists.
        ComposerImpl composer = new ComposerImpl((k, changed) -> {
            screen.show(viewModel, state(viewModel), k);
            return Unit.INSTANCE;
        });
        composer.compose();
        return composer.root;
    }

    /**
     * Collects nodes depth first, a parent before its children, so index 0 is the first matching
     * node in tree order; each node's kind must be non-null because equals is called on it.
     */
    private static List<LayoutNode> marks(LayoutNode node, String kind) {
        List<LayoutNode> found = new ArrayList<>();
        if (node.kind.equals(kind)) found.add(node);
        for (LayoutNode child : node.children) found.addAll(marks(child, kind));
        return found;
    }

    /**
     * Gives the static Screens functions, which take an extra int, one shape that show() can call.
     */
    interface Screen {
        void show(WallpaperViewModel owner, WallpaperUiState state, androidx.compose.runtime.Composer composer);
    }

    @Test
    public void favouritesTappedOnTheGridAreKeptSentAndShownAfterARestart() {
        WallpaperViewModel viewModel = started();
        List<WallpaperAsset> all = state(viewModel).allWallpapers;
        // The grid's marks come in the same order as allWallpapers, so tapping marks 0 and 1
        // favourites all.get(0) and then all.get(1), in that order.
        List<LayoutNode> marks = marks(show(viewModel, (o, s, k) -> Screens.all(o, s, k, 0)), "not-favourite");
        marks.get(0).onClick.invoke();
        marks.get(1).onClick.invoke();
        // Toggles post their updates, so the looper must run before items is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(all.get(0), all.get(1)), state(viewModel).items);

        LayoutNode favourites = show(viewModel, (o, s, k) -> Screens.favourites(o, s, k, 0));
        assertEquals(2, marks(favourites, "favourite").size());
        // With two favourites shown, the first "favourite" mark belongs to all.get(0), so tapping
        // it leaves only all.get(1).
        marks(favourites, "favourite").get(0).onClick.invoke();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(all.get(1)), state(viewModel).items);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // One broadcast per toggle: two additions and one removal make three.
        assertEquals(3, sent.size());
        for (Intent intent : sent) assertEquals(WallpaperPrefs.ACTION, intent.getAction());

        WallpaperViewModel restarted = started();
        assertEquals(List.of(all.get(1)), state(restarted).items);
        LayoutNode shown = show(restarted, (o, s, k) -> Screens.favourites(o, s, k, 0));
        assertEquals(1, marks(shown, "favourite").size());
        assertEquals(0, marks(shown, "not-favourite").size());
        // The image node's resource equals the asset id, so the single remaining favourite is the
        // one drawn.
        assertEquals((int) all.get(1).id, marks(shown, "image").get(0).imageRes);
    }

    private static void tapItem(WallpaperViewModel viewModel, WallpaperAsset asset, boolean selected, boolean enabled) {
        // Composes a single item directly with the given selected and enabled flags, then taps its
        // first "box" node, so the tap goes through the item's own enabled check.
        ComposerImpl composer = new ComposerImpl(new WallpaperItemLambda(asset, selected, enabled, viewModel, new AssetToggleAction(viewModel, asset, 1), 0, 0));
        composer.compose();
        marks(composer.root, "box").get(0).onClick.invoke();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theItemTogglesItsFavouriteOnlyWhenEnabled() {
        WallpaperViewModel viewModel = started();
        WallpaperAsset asset = state(viewModel).allWallpapers.get(0);
        // Disabled and unselected: the tap must leave the list empty.
        tapItem(viewModel, asset, false, false);
        assertTrue(state(viewModel).items.isEmpty());
        tapItem(viewModel, asset, false, true);
        // A direct invoke with 2 and false on the second wallpaper must leave the favourites
        // unchanged, as the next assertion shows.
        new AssetToggleAction(viewModel, state(viewModel).allWallpapers.get(1), 2).invoke(false);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(asset), state(viewModel).items);
        // A fresh view model reads the stored list, which proves the change was persisted and not
        // only held in memory.
        assertEquals(List.of(asset), state(started()).items);
        // Selected and enabled: the tap removes the asset, both in memory and in storage.
        tapItem(viewModel, asset, true, true);
        assertTrue(state(viewModel).items.isEmpty());
        assertTrue(state(started()).items.isEmpty());
    }

    @Test
    public void theCatalogueAndTheRemoteWallpapersOfTheConfigFillEveryListOfTheState() {
        // Every config key is a hidden string (""): one path "" leads to the wallpaper list and its text is the base path.
        Map<String, Object> wallpaper = new HashMap<>(Map.of("", "nature"));
        Map<String, Object> remote = new HashMap<>(Map.of("", List.of(wallpaper)));
        // The config is a static field, so the finally block clears it to keep later tests
        // config-free.
        ConfigLoader.config = new HashMap<>(Map.of("", Map.of("", Map.of("", remote))));
        try {
            WallpaperUiState state = state(started());
            int builtIn = WallpaperCatalog.allWallpapers().size();
            // Nine categories, and the shuffled list is checked to hold every one of them.
            assertEquals(9, state.categories.size());
            assertEquals(9, state.shuffledCategories.size());
            assertTrue(state.shuffledCategories.containsAll(state.categories));
            for (List<WallpaperAsset> list : List.of(state.allWallpapers, state.firstCategoryWallpapers, state.secondCategoryWallpapers,
                    state.thirdCategoryWallpapers, state.fourthCategoryWallpapers, state.fifthCategoryWallpapers,
                    state.sixthCategoryWallpapers, state.seventhCategoryWallpapers, state.eighthCategoryWallpapers)) {
                // Each of the nine lists holds the whole built-in catalogue.
                assertEquals(builtIn, list.size());
            }
            // The mix holds twice the catalogue, capped at 20: a catalogue of 8 gives 16, and a
            // catalogue of 15 gives 20.
            assertEquals(Math.min(20, 2 * builtIn), state.mixedWallpapers.size());
            WallpaperAsset asset = state.remoteWallpapers.get(0);
            // One wallpaper map in the config yields exactly one remote wallpaper, whose category
            // comes from that map.
            assertEquals(1, state.remoteWallpapers.size());
            assertEquals(remote.get("") + "/res/nature/nature/1.", asset.url);
            assertEquals("nature", asset.category);
        } finally {
            ConfigLoader.config = null;
        }
    }
}
