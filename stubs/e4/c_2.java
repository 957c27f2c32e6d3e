// Stand-in for Firebase's delegating scheduled future (not served here); compile-level only: just the members the app's code calls.
package e4;

public class c_2 {
    public Object z_3;
}
