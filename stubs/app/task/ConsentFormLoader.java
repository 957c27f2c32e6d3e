// Stand-in for the UMP consent SDK internals (not served here); compile-level only: just the members the app's code calls.
package app.task;

public class ConsentFormLoader {
    public Object primary;
    public Object formCache;
    public Object optionsProvider;
    public Object holder;
    public Object loaderProvider;
    public Object hostProvider;
}
