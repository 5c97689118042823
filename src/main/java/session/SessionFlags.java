package session;

/** The consent switch of this session: its mode and whether tracking is on. */
public final class SessionFlags {
    public static String mode;
    public static boolean enabled;
}
