/*
 * Coroutine body that the view model launches once while it is being built. It hands the
 * precomputed category and wallpaper lists to a CombineLists transform and passes that, with the
 * view model's dialogState, loadState and wallpapers states, to ob.CombineFlow. It then wraps the
 * result in ob.CatchFlow with a RethrowingContinuation handler and collects it with a
 * WallpaperCollector bound to the same view model. create copies every captured value into a fresh
 * instance for a given continuation, and invoke runs that copy. invokeSuspend is a two-state
 * machine driven by label.
 */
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

    /**
     * Resume point: 0 before the pipeline is built and 1 once collection has started;
     * invokeSuspend rejects any other value.
     */
    public int label;
    /**
     * The captured fields are set once in the constructor and only read afterwards. create and
     * invokeSuspend pass the thirteen lists on in one fixed positional order, so reordering or
     * renaming a field must be matched in the constructor and in both calls.
     */
    public final List<Category> categories;
    public final List<Category> shuffledCategories;
    /**
     * Receives the day-shuffled full catalog from the view model, not the unshuffled one it also
     * builds.
     */
    public final List<WallpaperAsset> allWallpapers;
    public final List<WallpaperAsset> secondCategoryWallpapers;
    public final List<WallpaperAsset> thirdCategoryWallpapers;
    public final List<WallpaperAsset> fourthCategoryWallpapers;
    public final List<WallpaperAsset> fifthCategoryWallpapers;
    public final List<WallpaperAsset> sixthCategoryWallpapers;
    public final List<WallpaperAsset> seventhCategoryWallpapers;
    public final List<WallpaperAsset> eighthCategoryWallpapers;

    public final List<WallpaperAsset> remoteWallpapers;
    public final List<WallpaperAsset> mixedWallpapers;
    public final List<WallpaperAsset> firstCategoryWallpapers;
    public final WallpaperViewModel viewModel;

    @Override
    public final Object invoke(Object p1, Object p2) {

        // Each launch runs on its own copy made by create, which starts with label 0, and that
        // copy is started with Unit as its first result.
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
        // Arity 2 matches Function2; the continuation is the one resumed when the body finishes or
        // fails.
        super(2, continuation);
        viewModel = wallpaperViewModel;
        categories = list;
        shuffledCategories = list2;
        allWallpapers = list3;
        secondCategoryWallpapers = list4;
        thirdCategoryWallpapers = list5;
        fourthCategoryWallpapers = list6;
        fifthCategoryWallpapers = list7;
        sixthCategoryWallpapers = list8;
        seventhCategoryWallpapers = list9;
        eighthCategoryWallpapers = list10;
        remoteWallpapers = list11;
        mixedWallpapers = list12;
        firstCategoryWallpapers = list13;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument (the scope) is not stored; only the view model, the lists and the new
        // continuation carry over.
        return new LoadWallpapersLambda(
            viewModel,
            categories,
            shuffledCategories,
            allWallpapers,
            secondCategoryWallpapers,
            thirdCategoryWallpapers,
            fourthCategoryWallpapers,
            fifthCategoryWallpapers,
            sixthCategoryWallpapers,
            seventhCategoryWallpapers,
            eighthCategoryWallpapers,
            remoteWallpapers,
            mixedWallpapers,
            firstCategoryWallpapers,
            continuation
        );
    }

    // Combines the dialog state, load state and wallpapers into the UI state and collects it.
    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The first entry has label 0 and builds the pipeline. A resume after suspension arrives
        // with label 1 and only has to surface a failure from collect before returning Unit.
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                // A label other than 0 or 1 is never set by this class, so reaching it is treated
                // as an illegal state.
                throw new IllegalStateException(Strings.textOne("", ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            final WallpaperViewModel viewModel = this.viewModel;
            final StateFlowImpl dialogState = viewModel.dialogState;
            // The lists go in the same order the constructor received them; the trailing null
            // fills the continuation argument.
            CombineLists combineLists =
                new CombineLists(
                    categories,
                    shuffledCategories,
                    allWallpapers,
                    secondCategoryWallpapers,
                    thirdCategoryWallpapers,
                    fourthCategoryWallpapers,
                    fifthCategoryWallpapers,
                    sixthCategoryWallpapers,
                    seventhCategoryWallpapers,
                    eighthCategoryWallpapers,
                    remoteWallpapers,
                    mixedWallpapers,
                    firstCategoryWallpapers,
                    null
                );

            // The pipeline reads the same state objects that setDialogState, addWallpaper and
            // removeWallpaper write to in the view model.
            ob.CombineFlow combined =
                new ob.CombineFlow(
                    new Flow[] {dialogState, viewModel.loadState, viewModel.wallpapers},
                    combineLists,
                    1
                );

            final RethrowingContinuation rethrowingContinuation = new RethrowingContinuation(null);
            // Failures raised while the combined flow runs reach RethrowingContinuation, which
            // throws them again, so they end this coroutine instead of being dropped.
            final ob.CatchFlow errorFlow = new ob.CatchFlow(combined, rethrowingContinuation);

            final WallpaperCollector collector = new WallpaperCollector(viewModel, 3);

            // label must be set before calling collect: if collect suspends, the resume re-enters
            // invokeSuspend and has to take the label-1 branch rather than rebuild and re-collect
            // the pipeline.
            this.label = 1;
            if (errorFlow.collect(collector, this) == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }
}
