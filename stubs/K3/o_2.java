// Stand-in for Firebase components internals (OptionalProvider) (not served here); compile-level only: just the members the app's code calls.
package K3;

public class o_2 {
    public static final V3.a_2 d = () -> null;
    public D3.i_2 a;
    public volatile Object b = d;
}
