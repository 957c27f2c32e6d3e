// Stand-in for WorkManager internals (logger tag holder) (not served here); compile-level only: just the members the app's code calls.
package f1;

public class a_2 {
    public static final Object a = new Object();
}
