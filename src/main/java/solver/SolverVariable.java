package solver;

/** A variable of the layout solver; the callers only make arrays of it. */
public class SolverVariable {
}
