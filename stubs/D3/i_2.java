// Stand-in for Firebase components internals (Deferred.DeferredHandler) (not served here); compile-level only: just the members the app's code calls.
package D3;

public interface i_2 {
}
