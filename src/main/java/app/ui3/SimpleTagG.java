package app.ui3;

import app.text.Strings;

public final class SimpleTagG extends NamedTag {
    public static final SimpleTagG INSTANCE = new SimpleTagG();

    public SimpleTagG() {
        super(Strings.reveal("", ""));
    }
}
