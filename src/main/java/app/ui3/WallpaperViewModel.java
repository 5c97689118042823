/*
 * View model that keeps the wallpaper screen's state in StateFlowImpl holders and mirrors the
 * user's saved wallpapers to the MmkvStore in WallpaperPrefs. Construction first loads the saved
 * assets into the wallpapers state and builds nine categories. It then reads a config map to make
 * one day-picked remote asset per entry and shuffles catalog lists with generators seeded by the
 * day of the year. Finally it launches LoadWallpapersLambda on the view model's scope, which feeds
 * those lists and the dialogState, loadState and wallpapers states into the UI pipeline.
 * addWallpaper and removeWallpaper update uiState and wallpapers together, rewrite the stored
 * asset list and send a broadcast with WallpaperPrefs.ACTION.
 */
package app.ui3;

import android.content.Intent;

import androidx.lifecycle.TaggedViewModel;

import app.config.ConfigMaps;
import app.core.AppContextHolder;
import app.data.LambdaPredicate;
import app.data.WallpaperCatalog;
import app.data.WallpaperPrefs;
import app.random.SeededRandoms;
import app.store.MmkvStore;
import app.text.Strings;
import app.util.FlowUtils;

import com.app.wall.zone.live.WallpaperAsset;
import com.app.wall.zone.live.WallpaperAssetList;
import com.wallpaper.hd4k.desktop.kksl.walls.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.flow.internal.StateFlowImpl;

public final class WallpaperViewModel extends TaggedViewModel {

    /**
     * Starts with thirteen empty lists, DialogState.NONE, LoadState.NONE and one more empty list;
     * addWallpaper and removeWallpaper replace it through WallpaperUiState.copy.
     */
    public final StateFlowImpl uiState = FlowUtils.mutableStateOf(new WallpaperUiState(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, DialogState.NONE, LoadState.NONE, EmptyList.INSTANCE));
    public final StateFlowImpl dialogState = FlowUtils.mutableStateOf(DialogState.NONE);
    public final StateFlowImpl loadState = FlowUtils.mutableStateOf(LoadState.NONE);
    /**
     * Holds an ArrayList. The constructor appends the saved assets into this same object, while
     * addWallpaper and removeWallpaper replace it with the items list read back from uiState.
     */
    public final StateFlowImpl wallpapers = FlowUtils.mutableStateOf(new ArrayList<>());

    public final StateFlowImpl selection = FlowUtils.mutableStateOf(WallpaperCategory.FIRST);
    public final androidx.compose.runtime.MutableState<Object> openedWallpaper = com.bumptech.glide.RuntimeHelpers.mutableStateOf(null);

    public final void setSelection(WallpaperCategory selectionType) {
        selection.set(selectionType);
    }

    public final void setDialogState(DialogState state) {
        dialogState.set(state);
    }

    /**
     * Builds the next list with plusElement from the current wallpapers value, stores it in
     * uiState, then sets wallpapers to uiState's items so both states agree. For storage it reads
     * the saved WallpaperAssetList, or an empty one when nothing is saved yet, appends the asset
     * and writes the list back, so adding the same asset twice stores it twice.
     */
    public final void addWallpaper(WallpaperAsset wallpaperAsset) {
        WallpaperUiState value = (WallpaperUiState) uiState.getValue();
        ArrayList list = sa.CollectionOps.plusElement(wallpaperAsset, (Collection) wallpapers.getValue());
        uiState.set(WallpaperUiState.copy(value, list));
        List items = ((WallpaperUiState) uiState.getValue()).items;
        // The cast needs uiState's items to be an ArrayList, which holds while copy keeps the list
        // it is given.
        wallpapers.set((ArrayList) items);
        MmkvStore mmkvStore = WallpaperPrefs.store;
        String key = WallpaperPrefs.ASSETS_KEY;
        WallpaperAssetList wallpaperAssetList = (WallpaperAssetList) mmkvStore.getParcelable(key);

        if (wallpaperAssetList == null) {
            wallpaperAssetList = new WallpaperAssetList(null);
        }
        wallpaperAssetList.assets.add(wallpaperAsset);

        mmkvStore.putAssetList(key, wallpaperAssetList);
        // The broadcast goes out after the write, so a receiver that reads the store finds the
        // updated list.
        AppContextHolder.context.sendBroadcast(new Intent(WallpaperPrefs.ACTION));
    }

    /**
     * The in-memory list loses only the first asset equal to the argument, using
     * Intrinsics.areEqual (equals with null handling). The stored list is filtered separately with
     * removeIf and a predicate built from the asset.
     */
    public final void removeWallpaper(WallpaperAsset wallpaperAsset) {
        WallpaperUiState value = (WallpaperUiState) uiState.getValue();
        Iterable current = (Iterable) wallpapers.getValue();
        ArrayList list = new ArrayList<>(lists.IterableUtils.sizeOrDefault(current));
        // Drop only the first matching asset.
        boolean removed = false;
        // For current [A, B, A] and asset A, the first A sets removed and is skipped, while the
        // later A is kept, giving [B, A].
        for (Object item : current) {
            boolean keep = true;
            if (!removed && Intrinsics.areEqual(item, wallpaperAsset)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                list.add(item);
            }
        }
        uiState.set(WallpaperUiState.copy(value, list));

        List items = ((WallpaperUiState) uiState.getValue()).items;
        wallpapers.set((ArrayList) items);

        MmkvStore mmkvStore = WallpaperPrefs.store;
        String key = WallpaperPrefs.ASSETS_KEY;
        WallpaperAssetList wallpaperAssetList = (WallpaperAssetList) mmkvStore.getParcelable(key);

        // A missing stored list becomes an empty one, so removing when nothing is saved still
        // writes a list and sends the broadcast.
        if (wallpaperAssetList == null) {
            wallpaperAssetList = new WallpaperAssetList(null);
        }

        ArrayList assets = wallpaperAssetList.assets;
        assets.removeIf(new LambdaPredicate(new androidx.compose.ui.platform.CapturedValueLambda(wallpaperAsset, 11)));

        mmkvStore.putAssetList(key, wallpaperAssetList);
        AppContextHolder.context.sendBroadcast(new Intent(WallpaperPrefs.ACTION));
    }

    public WallpaperViewModel() {
        // Field initializers have already run, so wallpapers holds its initial ArrayList here. The
        // saved assets are appended into it in place, and nothing is added when the store has no
        // list.
        ArrayList savedWallpapers = (ArrayList) wallpapers.getValue();
        WallpaperAssetList savedList = (WallpaperAssetList) WallpaperPrefs.store.getParcelable(WallpaperPrefs.ASSETS_KEY);
        savedWallpapers.addAll((savedList == null ? new WallpaperAssetList(null) : savedList).assets);

        // Nine categories, each made from a string and two resource ids; the day-seeded shuffle
        // below permutes this fixed order.
        final List categories = CollectionsKt.listOf(new Category[]{
                new Category( Strings.textTwo("", ""),  R.drawable.zmjcft, R.string.cqjke),
                new Category( Strings.textTwo("", ""),  R.drawable.tprpxr, R.string.sream),
                new Category( Strings.textOne("", ""),  R.drawable.frvuux, R.string.uoq),
                new Category( Strings.textTwo("", ""),  R.drawable.sbihlr, R.string.gqlofr),
                new Category( Strings.textTwo("", ""),  R.drawable.cvq, R.string.hlh),
                new Category( Strings.textTwo("", ""), R.drawable.fntor,  R.string.zmymkm),
                new Category( Strings.textTwo("", ""),  R.drawable.hicklf, R.string.fnzm),
                new Category( Strings.textOne("", ""),  R.drawable.bswpq, R.string.aujymya),
                new Category( Strings.textTwo("", ""),  R.drawable.pfphfjm, R.string.enaelw)
        });

        // DAY_OF_YEAR runs from 1 to 366, so the seed changes from one day to the next and repeats
        // on the same day number each year.
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        Random random = SeededRandoms.seeded(dayOfYear);

        List<Category> shuffledCategories = CollectionsKt.shuffled(categories, random);


        final ArrayList<WallpaperAsset> remote = new ArrayList<>();

        // Remote entries are built only when the config map yields a non-empty base path and a
        // List value under the queried key; otherwise remote stays empty.
        final Map assets = ConfigMaps.load(Strings.textOne("", ""), Strings.textOne("", ""),
                Strings.textTwo("", ""));

        String basePath = FlowUtils.getString(assets, Strings.textTwo("", ""));

        if (basePath.isEmpty() != true) {
                Object listValue;
                List wallpapers2;
                // A null map, or a value of any type other than List, counts as no list and skips
                // the loop.
                if (assets != null && (listValue = FlowUtils.getValue(assets, new String[] { Strings.textTwo("", "") })) instanceof List) {
                    wallpapers2 = (List) listValue;
                } else {
                    wallpapers2 = null;
                }

                if (wallpapers2 != null) {

                    // One generator serves the whole loop and advances once for each entry that
                    // reaches nextInt, so an entry's pick depends on how many entries came before
                    // it.
                    Random rng = SeededRandoms.seeded(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));

                    for (Object wallpaper: wallpapers2) {

                        // Any throwable from one entry is caught and that entry is skipped; the
                        // loop goes on with the next.
                        try {
                            String categoryName = FlowUtils.getString(wallpaper, Strings.textTwo("", ""));
                            String deviceFolder = FlowUtils.getString(wallpaper, new String[] {
                                     Strings.textTwo("", "")
                            });

                            String extension;
                            if (Intrinsics.areEqual(deviceFolder, Strings.textTwo("", ""))) {
                                extension = Strings.textTwo("", "");
                            } else {
                                extension = Strings.textTwo("", "");
                            }

                            // Kotlin's nextInt(n) returns 0 to n-1, so a count of 5 gives picks 1
                            // to 5 and a count of 1 always gives 1. A count of 0 or less makes
                            // nextInt throw, and the catch turns that into a skipped entry.
                            int wallpaperCount = FlowUtils.getInt(assets, 1, new String[] {
                                    Strings.textOne("", ""), categoryName, deviceFolder
                            });

                            // Picks a wallpaper number in 1..wallpaperCount, same for the whole day.
                            int wallpaperInt = rng.nextInt(wallpaperCount) + 1;

                            // Entries with an empty category name or device folder are dropped
                            // here, after the generator has already advanced for them.
                            if (categoryName.length() == 0 || deviceFolder.length() == 0
                                    || wallpaperInt < 1 || wallpaperInt > wallpaperCount) {
                                continue;
                            }

                            LinkedHashMap wallpapersByDevice = WallpaperCatalog.categories;
                            String wallpaperNumberText = String.valueOf(wallpaperInt);
                            // The id is looked up in the local catalog by the category name and
                            // then the pick as text, for example "3" for pick 3.
                            int wallpaperId = FlowUtils.getInt(wallpapersByDevice, 0, new String[] {
                                    categoryName, wallpaperNumberText
                            });

                            // For pick 3 the path reads base path, "/res/", category, "/", folder,
                            // "/3." and then the extension that was chosen from the device folder.
                            String dimenWallpapers = basePath +
                                    "/res/" +
                                    categoryName +
                                    "/" +
                                    deviceFolder +
                                    "/" +
                                    wallpaperInt +
                                    "." +
                                    extension;

                            remote.add(
                                 new WallpaperAsset(
                                    wallpaperId,
                                    dimenWallpapers,
                                    deviceFolder,
                                    categoryName
                                )
                            );
                        } catch (Throwable e) {
                            e.toString();
                        }
                    }
                }
        }

        // The remote assets are shuffled with a fresh day-seeded generator, separate from the one
        // that chose the picks.
        List<WallpaperAsset> remoteWallpapers = CollectionsKt.shuffled(remote, SeededRandoms.seeded(dayOfYear));

        ArrayList allWallpapers = WallpaperCatalog.allWallpapers();
        // Joins one tag's assets with the unshuffled full catalog, shuffles them and keeps at most
        // 20.
        List<WallpaperAsset> mixedList = sa.CollectionOps.take(CollectionsKt.shuffled(lists.ListUtils.concat(WallpaperCatalog.byTag( Strings.textTwo("", "")), allWallpapers), SeededRandoms.seeded(dayOfYear)), 20);
        // Each list below gets its own generator built from the same day value, so one shuffle
        // does not consume numbers meant for another.
        List<WallpaperAsset> firstCategoryWallpapers = CollectionsKt.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(dayOfYear));
        List<WallpaperAsset> shuffledAll = CollectionsKt.shuffled(WallpaperCatalog.allWallpapers(), SeededRandoms.seeded(dayOfYear));
        List<WallpaperAsset> secondCategoryWallpapers = CollectionsKt.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(dayOfYear));
        List<WallpaperAsset> thirdCategoryWallpapers = CollectionsKt.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(dayOfYear));
        List<WallpaperAsset> fourthCategoryWallpapers = CollectionsKt.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(dayOfYear));
        List<WallpaperAsset> fifthCategoryWallpapers = CollectionsKt.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(dayOfYear));
        List<WallpaperAsset> sixthCategoryWallpapers = CollectionsKt.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(dayOfYear));
        List<WallpaperAsset> seventhCategoryWallpapers = CollectionsKt.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(dayOfYear));
        List<WallpaperAsset> eighthCategoryWallpapers = CollectionsKt.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(dayOfYear));

        // Gets or creates the view model's coroutine scope.
        HashMap tags = bagOfTags;
        Object scope;
        // Reads the scope stored under the JOB_KEY tag while holding the tag map's lock; a null
        // map means no scope has been stored yet.
        if (tags == null) {
            scope = null;
        } else {
            synchronized (tags) {
                scope = bagOfTags.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        CoroutineScope viewModelScope = (CoroutineScope) scope;
        // When no scope exists, one is built on a supervisor job and the main immediate dispatcher
        // and stored with putTagIfAbsent, and the scope that call returns is the one used.
        if (viewModelScope == null) {
            CompletableJob job = com.bumptech.glide.CommonHelpers.supervisorJob();
            CoroutineContext context = job.plus(Dispatchers.getMain().getImmediate());
            viewModelScope = (CoroutineScope) putTagIfAbsent(new androidx.lifecycle.CloseableCoroutineScope(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }

        // Arguments are positional: shuffledAll fills the lambda's allWallpapers slot, and
        // remoteWallpapers, mixedList and firstCategoryWallpapers come last, so changing this
        // order changes which list each lambda field holds.
        com.bumptech.glide.CommonHelpers.launch(viewModelScope, null, 0, new LoadWallpapersLambda(this, categories, shuffledCategories, shuffledAll, secondCategoryWallpapers, thirdCategoryWallpapers, fourthCategoryWallpapers, fifthCategoryWallpapers, sixthCategoryWallpapers, seventhCategoryWallpapers, eighthCategoryWallpapers, remoteWallpapers, mixedList, firstCategoryWallpapers, null), 3);
    }
}
