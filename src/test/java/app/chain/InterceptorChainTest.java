/*
 * Tests InterceptorChain, which passes a LoadRequest through a list of RequestInterceptor lambdas:
 * each one sees the chain's current request and either returns a result or calls proceed, which
 * hands a request on to the next interceptor. The calls follow the Kotlin suspend convention from
 * Java, so every interceptor takes a Continuation and may return COROUTINE_SUSPENDED and resume
 * the caller's Completion later. The chain also refuses a request whose target or fourth
 * LoadRequest argument differs from the initial one, whether it arrives through proceed or in a
 * returned result.
 */
package app.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import app.request.LoadRequest;
import app.request.LoadResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;

public class InterceptorChainTest {
    /**
     * Keeps whatever resumeWith receives, so a test can read the final value after a suspension.
     */
    static final class Completion implements Continuation<Object> {
        Object result;

        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { this.result = result; }
    }

    final Object target = new Object();
    final LoadRequest initial = new LoadRequest(null, "a.png", target, null, null);
    final List<RequestInterceptor> interceptors = new ArrayList<>();

    Object run() {
        // A fresh chain starts at index 0 on each call, so a test can clear and refill
        // interceptors and run again.
        return new InterceptorChain(initial, interceptors, 0, initial, null, null, false).proceed(initial, new Completion());
    }

    @Test
    public void eachInterceptorGetsTheRequestBeforeIt() {
        LoadRequest replaced = new LoadRequest(null, "b.png", target, null, null);
        List<Object> seen = new ArrayList<>();
        interceptors.add((chain, cont) -> {
            seen.add(chain.request.data);
            // Proceeding with replaced is why the second interceptor sees "b.png" rather than
            // "a.png".
            return chain.proceed(replaced, cont);
        });
        interceptors.add((chain, cont) -> {
            seen.add(chain.request.data);
            return new LoadResult(chain.request);
        });

        LoadResult result = (LoadResult) run();
        assertSame(replaced, result.getRequest());
        assertEquals(List.of("a.png", "b.png"), seen);
    }

    @Test
    public void swappedTargetOrLifecycleIsRefused() {
        // Same data but a new target object: proceed throws IllegalStateException.
        interceptors.add((chain, cont) -> chain.proceed(new LoadRequest(null, "a.png", new Object(), null, null), cont));
        interceptors.add((chain, cont) -> new LoadResult(chain.request));
        assertThrows(IllegalStateException.class, this::run);

        interceptors.clear();
        // No proceed here; the returned result alone carries a different fourth argument, and that
        // is refused as well.
        interceptors.add((chain, cont) -> new LoadResult(new LoadRequest(null, "a.png", target, new Object(), null)));
        assertThrows(IllegalStateException.class, this::run);
    }

    @Test
    public void suspendedInterceptorResumesIntoTheCaller() {
        List<Continuation<Object>> suspended = new ArrayList<>();
        interceptors.add((chain, cont) -> {
            // Storing the continuation and returning the marker suspends the chain; the caller
            // sees the marker and receives the result later.
            suspended.add(cont);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        });
        Completion completion = new Completion();
        Object first = new InterceptorChain(initial, interceptors, 0, initial, null, null, false).proceed(initial, completion);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, first);

        LoadResult result = new LoadResult(initial);
        // Resuming the stored continuation delivers the result straight to the completion passed
        // to proceed.
        suspended.get(0).resumeWith(result);
        assertSame(result, completion.result);
    }
}
