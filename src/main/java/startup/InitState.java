package startup;

/** The consent value the start-up task last ran for (null before the first). */
public final class InitState {
    public static Boolean lastFlag;
}
