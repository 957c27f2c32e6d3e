// Stand-in for javax.inject.Provider (Dagger, inside Firebase datatransport) (not served here); compile-level only: just the members the app's code calls.
package app.inject;

public interface ValueProvider {
    Object get();
}
