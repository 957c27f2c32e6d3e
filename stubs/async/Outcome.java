// Stand-in for Play services' Task (not served here); compile-level only: just the members the app's code calls.
package async;

import flow.ThrottledFlow;

import java.util.concurrent.Executor;

public class Outcome {
    public Object result;

    public void addListener(Executor executor, Object listener) {
        // Runs only ThrottledFlow listeners, and at once, unlike Task.
        executor.execute(() -> {
            if (listener instanceof ThrottledFlow) ((ThrottledFlow) listener).onComplete();
        });
    }
}
