// Stand-in for a Koin internal lambda type (not served here); compile-level only: just the members the app's code calls.
package o7;

public class a_2 {
}
