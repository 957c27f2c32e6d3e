// Stand-in for Google Mobile Ads internals (not served here); compile-level only: just the members the app's code calls.
package runtime;

public class Services {
    public static final Services instance = new Services();
    public final Object cookies = new Object();
    public final Object clock = new Object();
}
