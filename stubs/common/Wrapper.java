// Stand-in for a library's two-slot wrapper (consent form component glue) (not served here); compile-level only: just the members the app's code calls.
package common;

public class Wrapper {
    public final Object first;
    public final int kind;
    public final Object second;

    public Wrapper(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
