package app.ui3;

import app.text.Strings;

public final class FavouritesRoute extends NavRoute {
    public static final FavouritesRoute INSTANCE = new FavouritesRoute();

    public FavouritesRoute() {
        super(Strings.reveal("", ""));
    }
}
