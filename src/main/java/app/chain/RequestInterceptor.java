package app.chain;

import kotlin.coroutines.Continuation;

/**
 * Intercepts an image load: returns the chain's result (calling {@code chain.proceed}) or
 * COROUTINE_SUSPENDED, resuming the continuation later.
 */
public interface RequestInterceptor extends Interceptor {
    Object intercept(InterceptorChain chain, Continuation continuation);
}
