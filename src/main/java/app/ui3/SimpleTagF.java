package app.ui3;

import app.text.Strings;

public final class SimpleTagF extends NamedTag {
    public static final SimpleTagF INSTANCE = new SimpleTagF();

    public SimpleTagF() {
        super(Strings.decode("", ""));
    }
}
