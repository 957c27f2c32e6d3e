// Stand-in for Play services' TaskCompletionSource (not served here); compile-level only: just the members the app's code calls.
package S2;

public class i_2 {
    public Object result;
    public Exception error;

    /**
     * Overwrites any earlier value; TaskCompletionSource throws when completed twice.
     */
    public void b(Object result) {
        this.result = result;
    }

    public void a(Exception error) {
        this.error = error;
    }
}
