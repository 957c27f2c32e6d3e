// Stand-in for Play services' Preconditions (not served here); compile-level only: just the members the app's code calls.
package checks;

public class Require {
    public static String notEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }
}
