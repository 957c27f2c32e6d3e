// Stand-in for Dagger providers inside the UMP consent SDK (not served here); compile-level only: just the members the app's code calls.
package providers;

public class CompositeProvider {
    public final Object[] parts;
    public final int kind;

    public CompositeProvider(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.parts = new Object[] {a, b, c, d, e, f};
        this.kind = kind;
    }
}
