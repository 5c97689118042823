package app.ui3;

import app.text.Strings;

public final class SimpleTagE extends NamedTag {
    public static final SimpleTagE INSTANCE = new SimpleTagE();

    public SimpleTagE() {
        super(Strings.reveal("", ""));
    }
}
