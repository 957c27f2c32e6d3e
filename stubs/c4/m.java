// Stand-in for a Play services background task (not served here); compile-level only: just the members the app's code calls.
package c4;

public class m {
    public Object a() throws Exception {
        return null;
    }
}
