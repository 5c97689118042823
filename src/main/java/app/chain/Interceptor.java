package app.chain;

/**
 * An interceptor in an image-load chain; the ones the chain runs are {@link RequestInterceptor}s.
 */
public interface Interceptor {
}
