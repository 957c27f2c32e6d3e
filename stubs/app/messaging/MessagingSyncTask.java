// Stand-in for Firebase Messaging's SyncTask (token sync after connectivity returns). Push is not
// rebuilt: nothing constructs it.
package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

public class MessagingSyncTask implements Runnable {
    public final FirebaseMessaging messaging;

    public MessagingSyncTask(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    public boolean isReady() {
        return false;
    }

    @Override
    public void run() {
    }
}
