// Stand-in for library helpers merged under one name (Dagger DelegateFactory, a Tasks completion listener, a job-service holder) (not served here); compile-level only: just the members the app's code calls.
package flow;

import java.util.concurrent.CountDownLatch;

public class ThrottledFlow {
    public final int kind;
    public Object delegate;
    public Object value;

    /** Kind 4: a factory whose delegate is set once, later. */
    public ThrottledFlow(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Kind 29: a completion listener that counts down the given latch. */
    public ThrottledFlow(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object build() {
        return delegate;
    }

    public void onComplete() {
        if (kind == 29) {
            ((CountDownLatch) value).countDown();
        }
    }
}
