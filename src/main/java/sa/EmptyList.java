package sa;

import java.util.Collections;
import java.util.List;

/** EmptyList (R8 form). */
public final class EmptyList {
    public static final List n = Collections.emptyList();

    private EmptyList() {
    }
}
