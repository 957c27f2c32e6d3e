/*
 * Builds a static int table sized to the r4.f_2 enum when the class initialises, storing 1, 2 and
 * 3 in slots 0 to 2. Any NoSuchFieldError raised while touching the constant is caught, which
 * leaves that slot 0.
 */
package app.calendar3;

/** Ordinal lookup table used by switches over the direction enum. */
public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$r4$f_2;

    static {
        int[] is = new int[r4.f_2.values().length];
        try {
            r4.f_2 direction = r4.f_2.Forward;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            r4.f_2 direction = r4.f_2.Forward;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            r4.f_2 direction = r4.f_2.Forward;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$r4$f_2 = is;
    }
}
