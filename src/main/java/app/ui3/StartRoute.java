/*
 * The navigation's start destination: one shared route whose name comes from Strings.reveal.
 */
package app.ui3;

import app.text.Strings;

public final class StartRoute extends NavRoute {
    public static final StartRoute INSTANCE = new StartRoute();

    public StartRoute() {
        super(Strings.reveal("", ""));
    }
}
