package ui;

import kotlin.jvm.functions.Function1;

/** The default content type of a lazy grid's items: none. */
public final class NoContentType implements Function1<Object, Object> {
    public static final NoContentType INSTANCE = new NoContentType();

    @Override public Object invoke(Object item) {
        return null;
    }
}
