package ui;

import kotlin.jvm.functions.Function1;

/** The default content type of a lazy grid's items: none. */
public final class KeyFactory implements Function1<Object, Object> {
    public static final KeyFactory INSTANCE = new KeyFactory();

    @Override public Object invoke(Object item) {
        return null;
    }
}
