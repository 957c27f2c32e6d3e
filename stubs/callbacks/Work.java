// Stand-in for androidx.core font request work (not served here); compile-level only: just the members the app's code calls.
package callbacks;

public interface Work {
    Object call() throws Exception;
}
