// Stand-in for Firebase Cloud Messaging (FirebaseMessaging). Push is not rebuilt: there is no token and
// no sync service; a scheduled sync task just runs on a background thread.
package com.google.firebase.messaging;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FirebaseMessaging {
    /** The store of tokens, read only to make sure it is set up; there is none. */
    public static Object k;
    private static ScheduledExecutorService syncExecutor;

    /** The application context. */
    public final Context b;

    public FirebaseMessaging(Context context) {
        this.b = context.getApplicationContext();
    }

    /** Schedules a sync task after the given delay in seconds. */
    public static synchronized void b(Runnable task, long delaySeconds) {
        if (syncExecutor == null) {
            syncExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        syncExecutor.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }

    /** blockingGetToken: without the service there is no token. */
    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
