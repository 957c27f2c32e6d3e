// Stand-in for WorkManager internals (ConstraintController) (not served here); compile-level only: just the members the app's code calls.
package Y0;

public class b_2 {
    public Object d;
    public Object e;

    public void d(Object callback, Object state) {
    }
}
