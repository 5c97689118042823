package app.request;

/**
 * The result of an image load, with the request that produced it.
 */
public class LoadResult {
    private final LoadRequest request;

    public LoadResult(LoadRequest request) {
        this.request = request;
    }

    public LoadRequest getRequest() {
        return request;
    }
}
