package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when no branch of a switch over a compiled enum matched.
 */
public final class u_2 extends NoWhenBranchMatchedException {
    public u_2(int unused) {
    }
}
