package screens;

/** The key of a wallpaper grid's header item. */
public final class HeaderItemKey {
    public static final HeaderItemKey INSTANCE = new HeaderItemKey();
}
