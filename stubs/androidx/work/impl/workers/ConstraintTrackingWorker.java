// Stand-in for WorkManager internals (not served here); compile-level only: just the members the app's code calls.
package androidx.work.impl.workers;

import app.future.SettableResult;

public class ConstraintTrackingWorker {
    public final Object z = new Object();
    public volatile boolean A;
    public final SettableResult B = new SettableResult();
}
