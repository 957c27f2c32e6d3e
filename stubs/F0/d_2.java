// Stand-in for androidx.sqlite's DBRefHolder (not served here); compile-level only: just the members the app's code calls.
package F0;

public class d_2 {
}
