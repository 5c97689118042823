package app.ui3;

import java.util.List;

import app.collectors.WallpaperCollector;
import app.strings.Strings;

import com.app.wall.zone.live.WallpaperAsset;

import app.flow.internal.r0_2;

import app.util2.f1_2;

public final class LoadWallpapersLambda extends xa.h_2 implements cb.e_2 {

    public int label;
    public final List<Category> wallpaperList1;
    public final List<Category> wallpaperList2;
    public final List<WallpaperAsset> wallpaperList3;
    public final List<WallpaperAsset> wallpaperList4;
    public final List<WallpaperAsset> wallpaperList5;
    public final List<WallpaperAsset> wallpaperList6;
    public final List<WallpaperAsset> wallpaperList7;
    public final List<WallpaperAsset> wallpaperList8;
    public final List<WallpaperAsset> wallpaperList9;
    public final List<WallpaperAsset> wallpaperList10;

    public final List<WallpaperAsset> wallpaperList11;
    public final List<WallpaperAsset> wallpaperList12;
    public final List<WallpaperAsset> wallpaperList13;
    public final WallpaperViewModel viewModel;

    @Override
    public final Object invoke(Object p1, Object p2) {

        return ((LoadWallpapersLambda) create((lb.w_2) p1, (va.d_2) p2)).invokeSuspend(ra.k_2.a);
    }

    public LoadWallpapersLambda(
        WallpaperViewModel wallpaperViewModel,
        List<Category> list,
        List<Category> list2,
        List<WallpaperAsset> list3,
        List<WallpaperAsset> list4,
        List<WallpaperAsset> list5,
        List<WallpaperAsset> list6,
        List<WallpaperAsset> list7,
        List<WallpaperAsset> list8,
        List<WallpaperAsset> list9,
        List<WallpaperAsset> list10,
        List<WallpaperAsset> list11,
        List<WallpaperAsset> list12,
        List<WallpaperAsset> list13,
        va.d_2 continuation
    ) {
        super(2, continuation);
        viewModel = wallpaperViewModel;
        wallpaperList1 = list;
        wallpaperList2 = list2;
        wallpaperList3 = list3;
        wallpaperList4 = list4;
        wallpaperList5 = list5;
        wallpaperList6 = list6;
        wallpaperList7 = list7;
        wallpaperList8 = list8;
        wallpaperList9 = list9;
        wallpaperList10 = list10;
        wallpaperList11 = list11;
        wallpaperList12 = list12;
        wallpaperList13 = list13;
    }

    @Override
    public final va.d_2 create(Object obj, va.d_2 continuation) {
        return new LoadWallpapersLambda(
            viewModel,
            wallpaperList1,
            wallpaperList2,
            wallpaperList3,
            wallpaperList4,
            wallpaperList5,
            wallpaperList6,
            wallpaperList7,
            wallpaperList8,
            wallpaperList9,
            wallpaperList10,
            wallpaperList11,
            wallpaperList12,
            wallpaperList13,
            continuation
        );
    }

    // Combines the dialog state, load state and wallpapers into the UI state and collects it.
    @Override
    public final Object invokeSuspend(Object result) {
        final wa.a_2 suspended = wa.a_2.COROUTINE_SUSPENDED;

        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                f1_2.Z(result);
            } else {
                throw new IllegalStateException(Strings.textOne("", ""));
            }
        } else {
            f1_2.Z(result);
            final WallpaperViewModel viewModel = this.viewModel;
            final r0_2 dialogState = viewModel.dialogState;
            CombineLists combineLists =
                new CombineLists(
                    wallpaperList1,
                    wallpaperList2,
                    wallpaperList3,
                    wallpaperList4,
                    wallpaperList5,
                    wallpaperList6,
                    wallpaperList7,
                    wallpaperList8,
                    wallpaperList9,
                    wallpaperList10,
                    wallpaperList11,
                    wallpaperList12,
                    wallpaperList13,
                    null
                );

            ob.n_2 useWallpaper =
                new ob.n_2(
                    new ob.e_2[] {dialogState, viewModel.loadState, viewModel.wallpapers},
                    combineLists,
                    1
                );

            final RethrowingContinuation rethrowingContinuation = new RethrowingContinuation(null);
            final ob.j_2 errorFlow = new ob.j_2(useWallpaper, rethrowingContinuation);

            final WallpaperCollector useCache = new WallpaperCollector(viewModel, 3);

            this.label = 1;
            if (errorFlow.c(useCache, this) == suspended) {
                return suspended;
            }
        }

        return ra.k_2.a;
    }
}
