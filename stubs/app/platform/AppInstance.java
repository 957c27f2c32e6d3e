// Stand-in for FirebaseApp (not served here); compile-level only: just the members the app's code calls.
package app.platform;

import android.content.Context;

public class AppInstance {
    public final Context context;
    public final String name;

    public AppInstance(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public void checkNotDeleted() {
    }

    /**
     * Only the name; FirebaseApp combines the encoded name and application id.
     */
    public String getPersistenceKey() {
        return name;
    }
}
