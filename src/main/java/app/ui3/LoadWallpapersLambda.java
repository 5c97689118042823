package app.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import app.collectors.WallpaperCollector;
import app.text.Strings;

import com.app.wall.zone.live.WallpaperAsset;

import app.flow.internal.StateFlowImpl;


public final class LoadWallpapersLambda extends SuspendLambda implements Function2<Object, Object, Object> {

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

        return ((LoadWallpapersLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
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
        Continuation continuation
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
    public final Continuation create(Object obj, Continuation continuation) {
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
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(Strings.textOne("", ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            final WallpaperViewModel viewModel = this.viewModel;
            final StateFlowImpl dialogState = viewModel.dialogState;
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

            ob.CombineFlow useWallpaper =
                new ob.CombineFlow(
                    new Flow[] {dialogState, viewModel.loadState, viewModel.wallpapers},
                    combineLists,
                    1
                );

            final RethrowingContinuation rethrowingContinuation = new RethrowingContinuation(null);
            final ob.CatchFlow errorFlow = new ob.CatchFlow(useWallpaper, rethrowingContinuation);

            final WallpaperCollector useCache = new WallpaperCollector(viewModel, 3);

            this.label = 1;
            if (errorFlow.collect(useCache, this) == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }
}
