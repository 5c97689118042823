package app.request;

/**
 * Marks a request whose data is missing.
 */
public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    private NullRequestData() {
    }
}
