// Stand-in for Firebase's executor future (not served here); compile-level only: just the members the app's code calls.
package L3;

public class h_2 {
    public Object value;
    public Exception error;

    public void j(Object value) {
        this.value = value;
    }

    public void k(Exception error) {
        this.error = error;
    }
}
