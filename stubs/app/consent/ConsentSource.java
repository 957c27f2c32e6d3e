// Stand-in for a library type nothing reads (kept for ComponentHolder kind 2) (not served here); compile-level only: just the members the app's code calls.
package app.consent;

public class ConsentSource {
}
