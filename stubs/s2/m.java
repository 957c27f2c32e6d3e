// Stand-in for Play services' GoogleApiClient internals read by the dead callback branch
// of app.qibla.ui.CacheEntries: the lock and fields it touches, and two no-op state steps.
package s2;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class m {
    public final Lock I = new ReentrantLock();
    public Bundle E;
    public q2.b_2 F;
    public Connection G;
    public boolean H;
    public Callbacks A;

    /** Connection in progress (f = whether it may be suspended). */
    public interface Connection {
        boolean f();
    }

    public interface Callbacks {
        void onConnectionSuspended(int cause);
    }

    /** Moves the client on after a connection result; nothing to do without a real client. */
    public static void i(m client) {
    }

    /** Handles a suspension the callbacks did not take; nothing to do without a real client. */
    public static void h(m client, int cause) {
    }
}
