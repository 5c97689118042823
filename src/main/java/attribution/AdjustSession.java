package attribution;

/** Whether Adjust has been resumed in this process. */
public final class AdjustSession {
    public static boolean resumed;
}
