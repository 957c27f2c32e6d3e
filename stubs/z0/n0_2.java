// Stand-in for androidx.core.view.DifferentialMotionFlingTarget (not served
// here), the fling target RecyclerView offers.
package z0;

public interface n0_2 {
    /** startDifferentialMotionFling(velocity) */
    boolean k(float velocity);

    /** getScaledScrollFactor() */
    float p();

    /** stopDifferentialMotionFling() */
    void u();
}
