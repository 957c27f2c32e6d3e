// Stand-in for WorkManager's SettableFuture (not served here); compile-level only: just the members the app's code calls.
package app.future;

import java.util.concurrent.CompletableFuture;

public class SettableResult extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }

    /**
     * Always false and ignores the future; WorkManager's SettableFuture takes its result from that
     * future instead.
     */
    public boolean setFuture(Object future) {
        return false;
    }
}
