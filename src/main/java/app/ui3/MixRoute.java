package app.ui3;

import app.text.Strings;

public final class MixRoute extends NavRoute {
    public static final MixRoute INSTANCE = new MixRoute();

    public MixRoute() {
        super(Strings.reveal("", ""));
    }
}
