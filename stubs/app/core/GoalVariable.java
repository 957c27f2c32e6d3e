// Stand-in for ConstraintLayout solver's SolverVariable (not served here); compile-level only: just the members the app's code calls.
package app.core;

public class GoalVariable {
    public final float[] strengths = new float[9];
    public String name = "goal";

    @Override
    public String toString() {
        return name;
    }
}
