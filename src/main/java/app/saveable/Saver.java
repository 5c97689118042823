package app.saveable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Saver(save, restore) of Compose's saveable state. */
public final class Saver {
    public final Function2 save;
    public final Function1 restore;

    public Saver(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }
}
