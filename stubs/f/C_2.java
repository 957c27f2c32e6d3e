// Stand-in for an appcompat activity type (not served here); compile-level only: just the members the app's code calls.
package f;

public class C_2 {
}
