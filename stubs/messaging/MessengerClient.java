// Stand-in for Firebase Cloud Messaging internals (not served here); compile-level only: just the members the app's code calls.
package messaging;

import android.content.Context;

import async.Outcome;
import taskutil.Results;

public class MessengerClient {
    private static MessengerClient instance;
    public int nextId;

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) instance = new MessengerClient();
        return instance;
    }

    /** No messaging service here: the request completes at once with no result. */
    public Outcome send(OutgoingRequest request) {
        return Results.of(null);
    }
}
