// Stand-in for Play services' IMessengerCompat proxy (not served here); compile-level only: just the members the app's code calls.
package app.messaging;

import android.os.IBinder;

public class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
