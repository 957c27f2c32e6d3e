// Stand-in for the unboxed-enum helpers (Firebase Installations) (not served here); compile-level only: just the members the app's code calls.
package app.core;

public class EnumUtil {
    /** Ordinal of a 1-based enum constant number. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** The constant numbers 1..count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
