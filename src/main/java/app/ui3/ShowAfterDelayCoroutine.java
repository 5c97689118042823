package app.ui3;

import app.core.Unit;
import app.coroutines.Continuation;
import app.functions.BinaryAction;
import app.intrinsics.CoroutineSingletons;
import app.runtime.MutableState;
import app.scope.CoroutineScope;
import app.suspending.SuspendLambda;
import app.text.Strings;
import app.util2.Helpers;

public final class ShowAfterDelayCoroutine extends SuspendLambda implements BinaryAction {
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
            Helpers.throwOnFailure(obj);
            this.label = 1;
            if (com.bumptech.glide.e_2.I(2000L, this) == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            Helpers.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(Strings.decode("", ""));
        }
        this.visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAfterDelayCoroutine(this.visible, continuation);
    }
}
