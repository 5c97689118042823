package app.bridge.dispatch;

/** A network feature that the bridge switches on by installing an interceptor. */
public abstract class BaseInterceptorFeature {
    public abstract Object enableInterceptor(long handle);
}
