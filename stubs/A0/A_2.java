// Stand-in for Room's TransactionExecutor (scheduleNext) (not served here); compile-level only: just the members the app's code calls.
package A0;

public class A_2 {
    public void a() {
    }
}
