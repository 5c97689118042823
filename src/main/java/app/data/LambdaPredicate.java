package app.data;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** A Kotlin (T) -> Boolean as a Predicate (for removeIf). */
public final class LambdaPredicate implements Predicate {
    private final Function1 function;

    public LambdaPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
