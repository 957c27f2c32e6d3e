// Stand-in for a library's fixed result (not served here); compile-level only: just the members the app's code calls.
package app.result;

public class ComputedResult {
}
