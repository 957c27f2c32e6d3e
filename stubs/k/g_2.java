// Stand-in for an appcompat host (not served here); compile-level only: just the members the app's code calls.
package k;

import java.util.ArrayList;

public class g_2 {
    public final Registry y = new Registry();

    /** Registered callbacks. */
    public static class Registry {
        public final ArrayList<Object> callbacks = new ArrayList<>();

        public void a(Object callback) {
            callbacks.add(callback);
        }
    }
}
