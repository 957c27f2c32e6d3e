// Stand-in for Dagger's DoubleCheck (inside the UMP consent SDK internals) (not served here); compile-level only: just the members the app's code calls.
package app.task;

public class CachedProvider {
    public final Object delegate;

    private CachedProvider(Object delegate) {
        this.delegate = delegate;
    }

    public static CachedProvider of(Object delegate) {
        return delegate instanceof CachedProvider ? (CachedProvider) delegate : new CachedProvider(delegate);
    }
}
