// Stand-in for Firebase Cloud Messaging internals (not served here); compile-level only: just the members the app's code calls.
package messaging;

import android.content.Intent;

public class MessageEvent {
    public Intent intent;
}
