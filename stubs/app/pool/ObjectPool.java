// Stand-in for androidx.core's Pools.SimplePool (not served here); compile-level only: just the members the app's code calls.
package app.pool;

public class ObjectPool {
    public final Object[] pool;

    /**
     * androidx SimplePool rejects a size of zero or less; here zero gives a pool that holds
     * nothing.
     */
    public ObjectPool(int maxPoolSize) {
        this.pool = new Object[maxPoolSize];
    }
}
