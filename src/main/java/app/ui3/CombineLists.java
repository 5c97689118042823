/*
 * Builds a WallpaperUiState from thirteen lists captured when the object is constructed plus three
 * values supplied per call: a dialog state, a load state and a favourites list. As a four-argument
 * suspend lambda, it is invoked with those three values and a continuation. invoke copies the
 * captured lists into a new instance, sets the three values on it and runs invokeSuspend at once.
 * invokeSuspend never suspends; it only rethrows a failed input and returns the new state object.
 */
package app.ui3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class CombineLists extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final List sixthCategoryWallpapers;
    public final List remoteWallpapers;
    public final List thirdCategoryWallpapers;
    public final List secondCategoryWallpapers;
    public final List seventhCategoryWallpapers;
    public final List categories;
    public final List fifthCategoryWallpapers;
    public final List fourthCategoryWallpapers;
    public final List eighthCategoryWallpapers;
    public final List firstCategoryWallpapers;
    public final List allWallpapers;
    public final List mixedWallpapers;
    public final List shuffledCategories;
    /**
     * These three fields stay null until invoke assigns them on its fresh copy, which is why they
     * are not final.
     */
    public LoadState loadState;
    public ArrayList favourites;
    public DialogState dialogState;

    /**
     * The parameter order differs from the field order: list13 becomes firstCategoryWallpapers,
     * after mixedWallpapers. The arity 4 passed to SuspendLambda counts invoke's three values plus
     * the continuation.
     */
    public CombineLists(List list, List list2, List list3, List list4, List list5, List list6, List list7, List list8, List list9, List list10, List list11, List list12, List list13, Continuation continuation) {
        super(4, continuation);
        this.categories = list;
        this.shuffledCategories = list2;
        this.allWallpapers = list3;
        this.secondCategoryWallpapers = list4;
        this.thirdCategoryWallpapers = list5;
        this.fourthCategoryWallpapers = list6;
        this.fifthCategoryWallpapers = list7;
        this.sixthCategoryWallpapers = list8;
        this.seventhCategoryWallpapers = list9;
        this.eighthCategoryWallpapers = list10;
        this.remoteWallpapers = list11;
        this.mixedWallpapers = list12;
        this.firstCategoryWallpapers = list13;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The argument order must match WallpaperUiState's constructor: firstCategoryWallpapers
        // goes thirteenth, and the per-call values come last as dialog state, load state,
        // favourites.
        return new WallpaperUiState(this.categories, this.shuffledCategories, this.allWallpapers, this.secondCategoryWallpapers, this.thirdCategoryWallpapers, this.fourthCategoryWallpapers, this.fifthCategoryWallpapers, this.sixthCategoryWallpapers, this.seventhCategoryWallpapers, this.eighthCategoryWallpapers, this.remoteWallpapers, this.mixedWallpapers, this.firstCategoryWallpapers, this.dialogState, this.loadState, this.favourites);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each call gets its own instance that shares the captured lists but holds its own three
        // values, so repeated calls do not overwrite each other's fields.
        CombineLists combineLists = new CombineLists(this.categories, this.shuffledCategories, this.allWallpapers, this.secondCategoryWallpapers, this.thirdCategoryWallpapers, this.fourthCategoryWallpapers, this.fifthCategoryWallpapers, this.sixthCategoryWallpapers, this.seventhCategoryWallpapers, this.eighthCategoryWallpapers, this.remoteWallpapers, this.mixedWallpapers, this.firstCategoryWallpapers, (Continuation) obj4);
        // obj must be a DialogState, obj2 a LoadState and obj3 an ArrayList, or these casts throw
        // ClassCastException.
        combineLists.dialogState = (DialogState) obj;
        combineLists.loadState = (LoadState) obj2;
        combineLists.favourites = (ArrayList) obj3;
        return combineLists.invokeSuspend(Unit.INSTANCE);
    }
}
