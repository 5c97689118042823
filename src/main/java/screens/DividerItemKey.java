package screens;

/** The key of a wallpaper grid's divider item. */
public final class DividerItemKey {
    public static final DividerItemKey INSTANCE = new DividerItemKey();
}
