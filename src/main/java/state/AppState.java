package state;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The current ad entries to reload when the config or an ad event asks for it. */
public final class AppState {
    public static final AtomicReference<List> adEntries = new AtomicReference<>();
}
