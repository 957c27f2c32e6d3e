// Stand-in for Firebase Cloud Messaging internals (not served here); compile-level only: just the members the app's code calls.
package messaging;

import android.os.Bundle;

public class OutgoingRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int kind;

    public OutgoingRequest(int id, int what, Bundle data, int kind) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.kind = kind;
    }
}
