// Stand-in for appcompat's AppCompatDelegate statics (not served here); compile-level only: just the members the app's code calls.
package f;

public class m {
    public static final Object Q_3 = new Object();
}
