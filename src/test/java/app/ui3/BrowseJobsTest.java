/*
 * Runs the wallpaper browsing and setting actions against a started activity under Robolectric.
 * The grid and category taps push navigation entries. Other tests cover category tab switching,
 * setting a bitmap as home and then lock wallpaper, opening the drawer, the delayed show, the
 * rating dialog and the image-load callback. Screens are composed through show, which provides the
 * activity as context, lifecycle owner and view-model owner, and the test's NavController as the
 * host's. Taps can then be checked on that back stack. Work posted to the main looper runs only
 * when idle is called, so each check after an action follows an idle.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.Toast;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import ads.events.SwitchAction;
import app.material.DrawerValue;
import app.material.ScaffoldState;
import app.viewmodel.owner.LocalOwner;

import com.app.wall.zone.ui.MainActivity;
import com.wallpaper.hd4k.desktop.kksl.walls.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The browse-and-set jobs, each from a started MainActivity, its view model and its context. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
    /**
     * activity and state are created afresh by start before each test.
     */
    private MainActivity activity;
    private WallpaperUiState state;
    /**
     * One NavController per test instance, given to every composition made by show.
     */
    private final NavController nav = new NavController();
    /**
     * The last composer made by show, so a test can read its root again after a recomposition.
     */
    private ComposerImpl shown;

    @Before
    public void start() {
        // Routes must be set before the activity is built.
        nav.routes = java.util.Arrays.asList("", "/{name}");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-looper work before the view model's state is read.
        idle();
        state = (WallpaperUiState) activity.viewModel.uiState.getValue();
    }

    /** Composes content under the activity's locals with [nav] as the host's NavController. */
    private LayoutNode show(Function1<ComposerImpl, Object> content) {
        // The content runs between startProviders and endProviders, so every local it reads
        // resolves to the activity or nav.
        ComposerImpl composer = new ComposerImpl((c, changed) -> {
            ((ComposerImpl) c).startProviders(new ProvidedValue[]{AndroidCompositionLocals.LocalContext.provides(activity), AndroidCompositionLocals.LocalLifecycleOwner.provides(activity),
                    LocalOwner.local.provides(activity), HostScreen.localNavController.provides(nav)});
            content.invoke((ComposerImpl) c);
            ((ComposerImpl) c).endProviders();
            return null;
        });
        // Composes once; the returned root is the node tree that the tests search and tap.
        composer.compose();
        shown = composer;
        return composer.root;
    }

    @Test
    public void homeGridTapOpensTheDetailEntryThatBackCloses() {
        // The activity's own composition starts on the home grid, which shows a not-favourite
        // marker.
        LayoutNode root = activity.composer.root;
        assertTrue(root.find(n -> n.kind.equals("not-favourite")) != null);
        LayoutNode card = root.find(n -> n.kind.equals("box") && n.onClick != null);
        // Tapping the first clickable card pushes the detail entry onto the activity's stack.
        card.onClick.invoke();
        idle();
        activity.composer.compose(); // a recomposition with the detail entry on the stack returns
        activity.onBackPressed(); // pops the detail entry the tap pushed
        assertFalse(activity.isFinishing());
        // With only the start entry left, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // The pushed entry carries the tapped wallpaper under the key the detail reads (hidden: "").
        WallpaperViewModel owner = new WallpaperViewModel();
        // One entry before the tap, so the tap makes two.
        nav.navigate("");
        show(c -> { Screens.mixed(owner, state, c, 0); return null; })
                .find(n -> n.kind.equals("box") && n.onClick != null).onClick.invoke();
        assertEquals(2, nav.getCurrentBackStack().size());
        // The argument equals the first mixed wallpaper, the one behind the first clickable card.
        assertEquals(state.mixedWallpapers.get(0), nav.getCurrentBackStackEntry().getArguments().getParcelable(""));
        assertNull(owner.openedWallpaper.getValue());
    }

    @Test
    public void categoryTapNavigatesToItsRoute() {
        nav.navigate("");
        LayoutNode root = show(c -> { Screens.main(activity.viewModel, state, c, 0); return null; });
        // The tap below targets index 1, so at least two categories are needed.
        assertTrue(state.categories.size() >= 2);
        // The tap finds the second category by its localized label.
        assertTrue(root.tap(activity.getString(state.categories.get(1).localNameId)));
        NavBackStackEntry entry = nav.getCurrentBackStackEntry();
        // The new entry uses the route with the name argument, filled with the category's name.
        assertEquals("/{name}", entry.route);
        assertEquals(state.categories.get(1).name, entry.getArguments().getString("name"));
    }

    @Test
    public void categoryTabTapRedrawsTheOverviewWithItsGrid() {
        // The second tab is tapped by the string form of this drawable id.
        String second = String.valueOf(R.drawable.nylfsab);
        List none = Collections.emptyList(); // the first category empty, the second as loaded
        // Every list is empty except the second category's wallpapers. Dialog and load state are
        // kept from the loaded state.
        WallpaperUiState tabs = new WallpaperUiState(none, none, none, state.secondCategoryWallpapers, none, none, none,
                none, none, none, none, none, none, state.dialogState, state.loadState, none);
        // The first category is selected at start and its list is empty here, so no card is drawn.
        assertEquals(WallpaperCategory.FIRST, activity.viewModel.selection.getValue());
        show(c -> { Screens.overview(activity.viewModel, tabs, c, 0); return null; });
        idle();
        assertNull(shown.root.find(n -> n.kind.equals("box")));
        // The tab tap changes the selection. After idle, the recomposed grid's first card shows
        // the second category's first image.
        assertTrue(shown.root.tap(second));
        idle();
        assertEquals(WallpaperCategory.SECOND, activity.viewModel.selection.getValue());
        LayoutNode card = shown.root.find(n -> n.kind.equals("box"));
        assertEquals(state.secondCategoryWallpapers.get(0).id, card.children.get(0).imageRes);
        assertTrue(shown.root.tap(second)); // the selected tab again: stays selected
        assertEquals(WallpaperCategory.SECOND, activity.viewModel.selection.getValue());
    }

    @Test
    public void detailBarActionsSetTheBitmapAsHomeThenLock() {
        // Every route is the hidden "", so the NavHost shows the last "" destination: the detail is composed here.
        LayoutNode root = show(c -> { Screens.detail(nav, state.mixedWallpapers.get(0), c, 0); return null; });
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // The first action's uppercased label sets only the home screen wallpaper, and the lock
        // slot stays empty until the second action.
        assertTrue(root.tap(activity.getString(R.string.zsq).toUpperCase()));
        idle();
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertTrue(root.tap(activity.getString(R.string.jarxg).toUpperCase()));
        idle();
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertFalse(com.bumptech.glide.CommonHelpers.setWallpaper(activity, null, WallpaperManager.FLAG_SYSTEM)); // no bitmap: nothing set
        // The home bitmap set earlier stays after the refused call.
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        MutableState failed = com.bumptech.glide.RuntimeHelpers.mutableStateOf(false);
        // The bitmap state holds null, so the check action has nothing to set.
        new BitmapCheckAction(activity, null, com.bumptech.glide.RuntimeHelpers.mutableStateOf(null), failed, 1).invoke();
        assertEquals(true, failed.getValue()); // a bitmap that can't be set raises the error flag
    }

    @Test
    public void drawerOpensThroughOpenDrawerCoroutine() {
        ScaffoldState scaffold = new ScaffoldState(new app.material.DrawerState(DrawerValue.Closed));
        // The drawer opens in a coroutine on MainScope, so the value changes only after idle runs
        // the looper.
        new SwitchAction(15, CoroutineScopeKt.MainScope(), scaffold).invoke();
        idle();
        assertEquals(DrawerValue.Open, scaffold.drawerState.swipeableState.currentValue.getValue());
    }

    @Test
    public void topBarMenuIconOpensTheDrawerState() {
        // The activity's top bar contains a menu icon.
        assertNotNull(activity.composer.root.find(n -> n.kind.equals("top-bar")).find(n -> n.kind.equals("menu-icon")));
        // Its state-change check allows every change.
        androidx.compose.material3.DrawerState drawer = new androidx.compose.material3.DrawerState(androidx.compose.material3.DrawerValue.Closed, v -> true);
        // The toolbar content composed alone, with a separate drawer, opens that drawer when the
        // menu icon is tapped.
        assertTrue(show(c -> { new ToolbarContentLambda(CoroutineScopeKt.MainScope(), drawer, 1).invoke(c, 0); return null; }).tap("menu-icon"));
        idle();
        assertEquals(androidx.compose.material3.DrawerValue.Open, drawer.getCurrentValue());
    }

    @Test
    public void selectionAndTheDelayedShow() {
        // An argument of 1 selects the second category.
        new SelectionAction(activity.viewModel, 1).invoke();
        assertEquals(WallpaperCategory.SECOND, activity.viewModel.selection.getValue());
        MutableState visible = com.bumptech.glide.RuntimeHelpers.mutableStateOf(false);
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowAfterDelayCoroutine(visible, null));
        // idleFor moves the looper clock. At 1999 ms the state is still false, and one more
        // millisecond makes it true, so the delay is 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(1999, TimeUnit.MILLISECONDS);
        assertEquals(false, visible.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertEquals(true, visible.getValue());
    }

    @Test
    public void ratingDialogButtonsThankOrOpenTheStore() {
        // Each button is tried on a new dialog, since a click dismisses it.
        RatingDialog dialog = new RatingDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.kkmfdts).performClick();
        assertFalse(dialog.isShowing());
        // The first button dismisses the dialog and shows the string resource qrv as a toast.
        assertEquals(activity.getString(R.string.qrv), ShadowToast.getTextOfLatestToast());
        dialog = new RatingDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.ylfmoj).performClick();
        assertFalse(dialog.isShowing());
        // The second button starts an activity whose data names this app's package on the store's
        // details page.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void loadedOrFailedImageEndsLoading() {
        MutableState loading = com.bumptech.glide.RuntimeHelpers.mutableStateOf(true);
        MutableState bitmap = com.bumptech.glide.RuntimeHelpers.mutableStateOf(null);
        // A successful drawable load ends loading and stores a bitmap.
        new ImageLoadCallback(loading, bitmap).onSuccess(activity.getDrawable(R.drawable.kg));
        assertEquals(false, loading.getValue());
        assertNotNull(bitmap.getValue());
        MutableState failing = com.bumptech.glide.RuntimeHelpers.mutableStateOf(true);
        new ImageLoadCallback(failing, bitmap).onError(null);
        assertEquals(false, failing.getValue()); // a failed load ends the loading state too
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
