package signature;

import imageload.CacheKey;

/**
 * The signature of a request that sets none.
 */
public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }
}
