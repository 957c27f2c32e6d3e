// Stand-in for Guava's ListenableFuture (not served here); compile-level only: just the members the app's code calls.
package C3;

public interface b_2 {
}
