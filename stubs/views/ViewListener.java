// Stand-in for a UI library listener type (not served here); compile-level only: just the members the app's code calls.
package views;

public interface ViewListener {
}
