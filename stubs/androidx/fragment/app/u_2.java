// Stands in for the exception R8 put in AndroidX Fragment's package (u_2): thrown when no branch of a switch
// over a compiled enum matched.
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

public final class u_2 extends NoWhenBranchMatchedException {
    public u_2(int unused) {
    }
}
