package app.chain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State of a suspended {@link InterceptorChain#proceed}: on resume it keeps the result, marks the
 * label as resumed and runs proceed again from where it stopped.
 */
public final class ProceedContinuation extends ContinuationImpl {
    public final InterceptorChain owner;
    public int label;
    public Object result;
    public Interceptor interceptor;
    public InterceptorChain chain;

    public ProceedContinuation(InterceptorChain owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.proceed(null, this);
    }
}
