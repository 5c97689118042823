package app.ui3;

import app.util2.f1_2;

/**
 * Error handler of the wallpaper flow: rethrows the caught throwable.
 */
public final class RethrowingContinuation extends xa.h_2 implements cb.f_2 {
    public Throwable error;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            f1_2.Z(result);
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object x(Object p1, Object p2, Object p3) {
        Throwable e = (Throwable) p2;
        va.d_2 cont = (va.d_2) p3;

        RethrowingContinuation c = new RethrowingContinuation(cont);
        c.error = e;

        c.invokeSuspend(ra.k_2.a);
        throw null;
    }

    public RethrowingContinuation(va.d_2 arg0) {
        super(3, arg0);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
