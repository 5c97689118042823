package imageload;

/**
 * The key of one load option, with the value used when a request does not set it.
 */
public final class LoadOption {
    public final Object defaultValue;

    public LoadOption(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
