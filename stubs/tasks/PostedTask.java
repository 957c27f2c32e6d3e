// Stand-in for library posted callbacks (font reply, consent form cache) (not served here); compile-level only: just the members the app's code calls.
package tasks;

import callbacks.ResultCallback;

public class PostedTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public PostedTask(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 24) {
            ((ResultCallback) target).accept(value);
        }
    }
}
