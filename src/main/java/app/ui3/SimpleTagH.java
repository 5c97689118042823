package app.ui3;

import app.text.Strings;

public final class SimpleTagH extends NamedTag {
    public static final SimpleTagH INSTANCE = new SimpleTagH();

    public SimpleTagH() {
        super(Strings.reveal("", ""));
    }
}
