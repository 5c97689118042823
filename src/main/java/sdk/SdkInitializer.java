package sdk;

/** Whether the attribution SDKs were set up in this process. */
public final class SdkInitializer {
    public static final SdkInitializer INSTANCE = new SdkInitializer();
    public static boolean initialized;
}
