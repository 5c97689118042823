/*
 * Suspend lambda that animates the scaffold's drawer to DrawerValue.Open, starting from the
 * swipeable state's last recorded velocity. invoke makes a fresh copy through create for each call
 * and runs it, so every launch starts at label 0. Label 1 is the resume point after animateTo
 * suspends.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.material.DrawerState;
import app.material.DrawerValue;
import app.material.ScaffoldState;
import app.material.SwipeableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.Strings;
import kotlin.ResultKt;

public final class OpenDrawerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ScaffoldState scaffoldState;

    public OpenDrawerCoroutine(ScaffoldState scaffoldState, Continuation continuation) {
        super(2, continuation);
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenDrawerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Unit unit = Unit.INSTANCE;
        // label is set to 1 before animateTo, so if it suspends, the resumed call takes the
        // state-1 branch and only rethrows a failure.
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            DrawerState drawerState = this.scaffoldState.drawerState;
            this.label = 1;
            SwipeableState swipeableState = drawerState.swipeableState;
            // The velocity is read from lastVelocity on each run, so a drawer still moving after a
            // drag carries that speed into the animation.
            Object outcome = swipeableState.animateTo(DrawerValue.Open, ((Number) swipeableState.lastVelocity.getValue()).floatValue(), this);
            // Any result from animateTo other than the suspend marker is replaced by Unit, so a
            // run that completes in this call also returns Unit.
            if (outcome != suspended) {
                outcome = unit;
            }
            if (outcome == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            // Any other label is one this state machine never sets.
            throw new IllegalStateException(Strings.decode("", ""));
        }
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenDrawerCoroutine(this.scaffoldState, continuation);
    }
}
