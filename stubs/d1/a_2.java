// Stand-in for WorkManager internals (AbstractFuture cancellation state) (not served here); compile-level only: just the members the app's code calls.
package d1;

public class a_2 {
}
