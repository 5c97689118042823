/*
 * Catch handler for the wallpaper pipeline. invoke builds a new instance holding the caught
 * throwable and runs it, and invokeSuspend throws that throwable again, unchanged, through
 * sneakyThrow.
 */
package app.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;


/**
 * Error handler of the wallpaper flow: rethrows the caught throwable.
 */
public final class RethrowingContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Stays null until invoke sets it; if it were still null, throw error would raise a
     * NullPointerException, which is rethrown the same way.
     */
    public Throwable error;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Throwable e = (Throwable) p2;
        Continuation cont = (Continuation) p3;

        RethrowingContinuation c = new RethrowingContinuation(cont);
        c.error = e;

        c.invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    public RethrowingContinuation(Continuation arg0) {
        super(3, arg0);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, and a
        // checked one needs no throws clause at the call site.
        throw (T) thrown;
    }
}
