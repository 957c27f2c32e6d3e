// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package app.ads;

public interface LoadCallback {
}
