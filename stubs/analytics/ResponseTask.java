// Stand-in for Firebase Analytics measurement internals (not served here); compile-level only: just the members the app's code calls.
package analytics;

import java.io.IOException;

public class ResponseTask implements Runnable {
    public final int kind;
    public Object request;
    public int responseCode;
    public IOException error;
    public byte[] body;

    public ResponseTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
