/*
 * Runs a list of interceptors one at a time. Each proceed call hands the request to the
 * interceptor at index, along with a new chain whose index is one higher, so that interceptor can
 * pass the request on by calling proceed on that chain. The request an interceptor forwards and
 * the request inside the result it returns are both checked by validate against this chain's
 * request. proceed is a suspending function, written as a state machine whose saved fields live in
 * a ProceedContinuation.
 */
package app.chain;

import java.util.List;

import app.listener.LoadListener;
import app.request.NullRequestData;
import app.request.LoadRequest;
import app.request.LoadResult;
import app.size.TargetSize;
import app.text.Strings;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InterceptorChain {
    public final LoadRequest request;
    public final List interceptors;
    /**
     * Position in interceptors of the interceptor this chain calls next; proceed reads
     * list.get(index), so index must be below the list size.
     */
    public final int index;
    public final LoadRequest initialRequest;
    public final TargetSize size;
    public final LoadListener listener;
    public final boolean hardwareAllowed;

    public InterceptorChain(
            LoadRequest initialRequest,
            List interceptors,
            int index,
            LoadRequest request,
            TargetSize size,
            LoadListener listener,
            boolean hardwareAllowed
    ) {
        this.request = request;
        this.interceptors = interceptors;
        this.index = index;
        this.initialRequest = initialRequest;
        this.size = size;
        this.listener = listener;
        this.hardwareAllowed = hardwareAllowed;
    }

    // An interceptor may replace the request, but not its context, target, lifecycle or size source,
    // and the data must not be the empty marker.
    public final void validate(LoadRequest request, Interceptor interceptor) {
        // Every check compares by identity (!=), not equals, so an equal but distinct context,
        // target, lifecycle or resolver object also fails.
        if (request.context != this.request.context) {
            throw new IllegalStateException(Strings.decode("", "") + interceptor + Strings.decode("", ""));
        }

        // Compared by identity against the single NullRequestData instance.
        if (request.data == NullRequestData.INSTANCE) {
            throw new IllegalStateException(Strings.decode("", "") + interceptor + Strings.decode("", ""));
        }

        if (request.target != this.request.target) {
            throw new IllegalStateException(Strings.decode("", "") + interceptor + Strings.decode("", ""));
        }

        if (request.lifecycle != this.request.lifecycle) {
            throw new IllegalStateException(Strings.decode("", "") + interceptor + Strings.decode("", ""));
        }

        if (request.sizeResolver != this.request.sizeResolver) {
            throw new IllegalStateException(Strings.decode("", "") + interceptor + Strings.decode("", ""));
        }
    }

    public final Object proceed(LoadRequest request, Continuation continuation) {
        ProceedContinuation state;
        resume:
        {
            // A continuation is reused only if it is this method's own ProceedContinuation with
            // the sign bit of label set, which marks a resume; the bit is cleared and the saved
            // label decides where to continue. Any other continuation is wrapped in a fresh state
            // object starting at label 0.
            if (continuation instanceof ProceedContinuation) {
                state = (ProceedContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ProceedContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Interceptor interceptor;
        InterceptorChain chain;
        // Label 1 means intercept suspended earlier and is now resuming: the interceptor and chain
        // saved before the call are restored, and any failure carried in result is rethrown.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Strings.decode("", ""));
            }
            interceptor = state.interceptor;
            chain = state.chain;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            List list = this.interceptors;
            int position = this.index;
            // The interceptor at position - 1 is the one that called proceed on this chain, so the
            // request it forwards is checked against it; at position 0 the request comes from
            // outside the list and is not checked.
            if (position > 0) {
                validate(request, (Interceptor) list.get(position - 1));
            }
            Interceptor next = (Interceptor) list.get(position);
            // The next chain keeps every other field but advances the index by one and carries the
            // request just passed in; e.g. a chain at index 2 calls interceptor 2 with a chain at
            // index 3.
            InterceptorChain nextChain = new InterceptorChain(this.initialRequest, this.interceptors, position + 1, request, this.size, this.listener, this.hardwareAllowed);
            // Saved before the call so that a resume at label 1 can validate the result against
            // the same interceptor and chain.
            state.chain = this;
            state.interceptor = next;
            state.label = 1;
            // Each element of the list must be a RequestInterceptor, or this cast throws
            // ClassCastException.
            RequestInterceptor requestInterceptor = (RequestInterceptor) next;
            interceptor = requestInterceptor;
            result = requestInterceptor.intercept(nextChain, state);
            if (result == suspended) {
                return suspended;
            }
            chain = this;
        }
        // Whether it came back directly or through a resume, the result must be a LoadResult; its
        // request gets the same checks as a forwarded request.
        LoadResult loadResult = (LoadResult) result;
        chain.validate(loadResult.getRequest(), interceptor);
        return loadResult;
    }
}
