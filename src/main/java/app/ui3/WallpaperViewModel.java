package app.ui3;

import android.content.Intent;

import androidx.lifecycle.y0_2;

import app.config.ConfigMaps;
import app.core.AppContextHolder;
import app.data.LambdaPredicate;
import app.data.WallpaperCatalog;
import app.data.WallpaperPrefs;
import app.random.SeededRandoms;
import app.store.MmkvStore;
import app.text.Strings;
import app.util.CollectionUtils;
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

import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.flow.internal.StateFlowImpl;

public final class WallpaperViewModel extends y0_2 {

    public final StateFlowImpl uiState = FlowUtils.mutableStateOf(new WallpaperViewModel2(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, DialogState.NONE, LoadState.NONE, EmptyList.INSTANCE));
    public final StateFlowImpl dialogState = FlowUtils.mutableStateOf(DialogState.NONE);
    public final StateFlowImpl loadState = FlowUtils.mutableStateOf(LoadState.NONE);
    public final StateFlowImpl wallpapers = FlowUtils.mutableStateOf(new ArrayList<>());

    public final StateFlowImpl selection = FlowUtils.mutableStateOf(WallpaperCategory.FIRST);
    public final androidx.compose.runtime.MutableState<Object> openedWallpaper = com.bumptech.glide.e_2.i0(null);

    public final void setSelection(WallpaperCategory selectionType) {
        selection.set(selectionType);
    }

    public final void setDialogState(DialogState dialogState2) {
        dialogState.set(dialogState2);
    }

    public final void addWallpaper(WallpaperAsset wallpaperAsset) {
        WallpaperViewModel2 value = (WallpaperViewModel2) uiState.getValue();
        ArrayList list = sa.CollectionOps.plusElement(wallpaperAsset, (Collection) wallpapers.getValue());
        uiState.set(WallpaperViewModel2.copy(value, list));
        List items = ((WallpaperViewModel2) uiState.getValue()).items;
        wallpapers.set((ArrayList) items);
        MmkvStore mmkvStore = WallpaperPrefs.store;
        String key = WallpaperPrefs.ASSETS_KEY;
        WallpaperAssetList wallpaperAssetList = (WallpaperAssetList) mmkvStore.getParcelable(key);

        if (wallpaperAssetList == null) {
            wallpaperAssetList = new WallpaperAssetList(null);
        }
        wallpaperAssetList.assets.add(wallpaperAsset);

        mmkvStore.putAssetList(key, wallpaperAssetList);
        AppContextHolder.context.sendBroadcast(new Intent(WallpaperPrefs.ACTION));
    }

    public final void removeWallpaper(WallpaperAsset wallpaperAsset) {
        WallpaperViewModel2 value = (WallpaperViewModel2) uiState.getValue();
        Iterable current = (Iterable) wallpapers.getValue();
        ArrayList list = new ArrayList<>(lists.IterableUtils.sizeOrDefault(current));
        // Drop only the first matching asset.
        boolean removed = false;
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
        uiState.set(WallpaperViewModel2.copy(value, list));

        List items = ((WallpaperViewModel2) uiState.getValue()).items;
        wallpapers.set((ArrayList) items);

        MmkvStore mmkvStore = WallpaperPrefs.store;
        String key = WallpaperPrefs.ASSETS_KEY;
        WallpaperAssetList wallpaperAssetList = (WallpaperAssetList) mmkvStore.getParcelable(key);

        if (wallpaperAssetList == null) {
            wallpaperAssetList = new WallpaperAssetList(null);
        }

        ArrayList assets = wallpaperAssetList.assets;
        assets.removeIf(new LambdaPredicate(new androidx.compose.ui.platform.CapturedValueLambda(wallpaperAsset, 11)));

        mmkvStore.putAssetList(key, wallpaperAssetList);
        AppContextHolder.context.sendBroadcast(new Intent(WallpaperPrefs.ACTION));
    }

    public WallpaperViewModel() {
        ArrayList savedWallpapers = (ArrayList) wallpapers.getValue();
        WallpaperAssetList savedList = (WallpaperAssetList) WallpaperPrefs.store.getParcelable(WallpaperPrefs.ASSETS_KEY);
        savedWallpapers.addAll((savedList == null ? new WallpaperAssetList(null) : savedList).assets);

        final List enumEntries = CollectionUtils.listOf(new Category[]{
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

        int i = Calendar.getInstance().get(6);

        Random random = SeededRandoms.seeded(i);

        List<Category> shuffled = CollectionUtils.shuffled(enumEntries, random);


        final ArrayList<WallpaperAsset> r = new ArrayList<>();

        final Map assets = ConfigMaps.load(Strings.textOne("", ""), Strings.textOne("", ""),
                Strings.textTwo("", ""));

        String basePath = FlowUtils.getString(assets, Strings.textTwo("", ""));

        if (basePath.isEmpty() != true) {
                Object listValue;
                List wallpapers2;
                if (assets != null && (listValue = FlowUtils.getList(assets, new String[] { Strings.textTwo("", "") })) instanceof List) {
                    wallpapers2 = (List) listValue;
                } else {
                    wallpapers2 = null;
                }

                if (wallpapers2 != null) {

                    Random rng = SeededRandoms.seeded(Calendar.getInstance().get(6));

                    for (Object wallpaper: wallpapers2) {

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

                            int wallpaperCount = FlowUtils.getInt(assets, 1, new String[] {
                                    Strings.textOne("", ""), categoryName, deviceFolder
                            });

                            // Picks a wallpaper number in 1..wallpaperCount, same for the whole day.
                            int wallpaperInt = rng.nextInt(wallpaperCount) + 1;

                            if (categoryName.length() == 0 || deviceFolder.length() == 0
                                    || wallpaperInt < 1 || wallpaperInt > wallpaperCount) {
                                continue;
                            }

                            LinkedHashMap wallpapersByDevice = WallpaperCatalog.cache;
                            String wallpaperNumberText = String.valueOf(wallpaperInt);
                            int wallpaperId = FlowUtils.getInt(wallpapersByDevice, 0, new String[] {
                                    categoryName, wallpaperNumberText
                            });

                            String dimenWallpapers = basePath +
                                    "/res/" +
                                    categoryName +
                                    "/" +
                                    deviceFolder +
                                    "/" +
                                    wallpaperInt +
                                    "." +
                                    extension;

                            r.add(
                                 new WallpaperAsset(
                                    (long) wallpaperId,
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

        List<WallpaperAsset> assetList = CollectionUtils.shuffled(r, SeededRandoms.seeded(i));

        ArrayList allWallpapers = WallpaperCatalog.allWallpapers();
        List<WallpaperAsset> mixedList = sa.CollectionOps.take(CollectionUtils.shuffled(lists.ListUtils.concat(WallpaperCatalog.byTag( Strings.textTwo("", "")), allWallpapers), SeededRandoms.seeded(i)), 20);
        List<WallpaperAsset> taggedList1 = CollectionUtils.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(i));
        List<WallpaperAsset> shuffledAll = CollectionUtils.shuffled(WallpaperCatalog.allWallpapers(), SeededRandoms.seeded(i));
        List<WallpaperAsset> taggedList2 = CollectionUtils.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(i));
        List<WallpaperAsset> taggedList3 = CollectionUtils.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(i));
        List<WallpaperAsset> taggedList4 = CollectionUtils.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(i));
        List<WallpaperAsset> taggedList5 = CollectionUtils.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(i));
        List<WallpaperAsset> taggedList6 = CollectionUtils.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(i));
        List<WallpaperAsset> taggedList7 = CollectionUtils.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(i));
        List<WallpaperAsset> taggedList8 = CollectionUtils.shuffled(WallpaperCatalog.byTag( Strings.textTwo("", "")), SeededRandoms.seeded(i));

        // Gets or creates the view model's coroutine scope.
        HashMap tags = a;
        Object scope;
        if (tags == null) {
            scope = null;
        } else {
            synchronized (tags) {
                scope = a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        CoroutineScope viewModelScope = (CoroutineScope) scope;
        if (viewModelScope == null) {
            CompletableJob job = com.bumptech.glide.f_2.l();
            CoroutineContext context = job.plus(Dispatchers.getMain().getImmediate());
            viewModelScope = (CoroutineScope) c(new androidx.lifecycle.e_2(context), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }

        com.bumptech.glide.f_2.e0(viewModelScope, null, 0, new LoadWallpapersLambda(this, enumEntries, shuffled, shuffledAll, taggedList2, taggedList3, taggedList4, taggedList5, taggedList6, taggedList7, taggedList8, assetList, mixedList, taggedList1, null), 3);
    }
}
