// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package app.tasks;

public class FailureTask implements Runnable {
    public final Object[] values;
    public final int kind;

    public FailureTask(Object owner, Throwable error, Object source, String token, Object callback, int kind) {
        this.values = new Object[] {owner, error, source, token, callback};
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
