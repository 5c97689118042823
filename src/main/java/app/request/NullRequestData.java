package app.request;

/**
 * Marks a request whose data is missing.
 */
public final class EmptyData {
    public static final EmptyData INSTANCE = new EmptyData();

    private EmptyData() {
    }
}
