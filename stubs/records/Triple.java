// Stand-in for a library's three-field record (not served here); compile-level only: just the members the app's code calls.
package records;

public class Triple {
    public Object first;
    public Object second;
    public Object third;
}
