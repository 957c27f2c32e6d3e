// Stand-in for androidx.core font request reply callback (not served here); compile-level only: just the members the app's code calls.
package callbacks;

public interface ResultCallback {
    void accept(Object result);
}
