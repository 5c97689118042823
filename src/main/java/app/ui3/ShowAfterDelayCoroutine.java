/*
 * Suspend lambda that waits 2000 ms and then sets the given state to true. invoke builds a fresh
 * instance through create and runs it. Label 0 starts the delay, and label 1 is the resume point
 * after it.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.Strings;
import kotlin.ResultKt;

public final class ShowAfterDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MutableState visible;

    public ShowAfterDelayCoroutine(MutableState visible, Continuation continuation) {
        super(2, continuation);
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAfterDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            // label is set before calling delay, so a resume takes branch 1, which then falls
            // through to set visible.
            this.label = 1;
            // If delay returns without suspending, execution falls straight through and sets the
            // flag in this same call.
            if (com.bumptech.glide.RuntimeHelpers.delay(2000L, this) == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(Strings.decode("", ""));
        }
        // A cancellation during the delay resumes with a failure that throwOnFailure rethrows, so
        // in that case visible is never set.
        this.visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAfterDelayCoroutine(this.visible, continuation);
    }
}
