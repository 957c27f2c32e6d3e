// Stand-in for Firebase components internals (Provider) (not served here); compile-level only: just the members the app's code calls.
package V3;

public interface a_2 {
    Object get();
}
