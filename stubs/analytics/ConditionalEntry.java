// Stand-in for Firebase Analytics measurement internals (not served here); compile-level only: just the members the app's code calls.
package analytics;

public class ConditionalEntry {
    public UserProperty property;
}
