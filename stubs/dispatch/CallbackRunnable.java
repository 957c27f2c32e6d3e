// Stand-in for the UMP consent SDK's callback runnable (not served here); compile-level only: just the members the app's code calls.
package dispatch;

public class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object listener;

    public CallbackRunnable(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
