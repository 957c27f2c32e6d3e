// Stand-in for Firebase components internals (LazySet) (not served here); compile-level only: just the members the app's code calls.
package K3;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class n_2 {
    public Set<V3.a_2> a = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set<Object> b;
}
