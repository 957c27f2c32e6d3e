// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package com.google.android.gms.internal.ads;

public class hg {
    public final Runner e = new Runner();

    /** Runs the given task on the calling thread. */
    public static class Runner {
        public void a(Runnable task) {
            task.run();
        }
    }
}
