// Stand-in for Firebase datatransport internals (WorkInitializer) (not served here); compile-level only: just the members the app's code calls.
package app.transport;

import app.store.EventStorage;
import app.sync.SyncGuard;

import java.util.concurrent.Executor;

public class UploadInitializer {
    public final Executor executor;
    public final EventStorage store;
    public final UploadScheduler scheduler;
    public final SyncGuard guard;

    public UploadInitializer(Executor executor, EventStorage store, UploadScheduler scheduler, SyncGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
