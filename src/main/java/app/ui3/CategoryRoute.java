package app.ui3;

import app.text.Strings;

public final class CategoryRoute extends NavRoute {
    public static final CategoryRoute INSTANCE = new CategoryRoute();

    public CategoryRoute() {
        super(Strings.decode("", ""));
    }
}
