package solver;

/** A variable of the constraint solver. */
public final class SolverVariable {
}
