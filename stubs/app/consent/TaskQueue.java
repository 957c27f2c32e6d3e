// Stand-in for the Play services measurement worker (zzhy): runs queued tasks in order on one thread.
package app.consent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskQueue {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void enqueue(Runnable task) {
        worker.execute(task);
    }

    /** Called when a component is done with the queue; nothing is held for it. */
    public void release() {
    }
}
