// Stand-in for Firebase Analytics measurement internals (not served here); compile-level only: just the members the app's code calls.
package analytics;

public class EventNames {
    public static String[] originalNames = new String[0];
    public static String[] shortNames = new String[0];

    /** Returns the entry of {@code to} at the index of {@code name} in {@code from}, or null. */
    public static String translate(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) return to[i];
        }
        return null;
    }
}
