// Stand-in for Firebase components internals (Deferred.DeferredHandler) (not served here); compile-level only: just the members the app's code calls.
package D3;

public interface i_2 {
    /** Handles the provider once it is available. */
    void handle(V3.a_2 provider);
}
