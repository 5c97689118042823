package sa;

import java.util.Collections;
import java.util.List;

/** EmptyList (R8 form). */
public final class r_2 {
    public static final List n = Collections.emptyList();

    private r_2() {
    }
}
