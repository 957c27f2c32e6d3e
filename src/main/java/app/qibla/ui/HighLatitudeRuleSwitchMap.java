/*
 * Static table indexed by HighLatitudeRule ordinal. MIDDLE_OF_THE_NIGHT maps to 1,
 * SEVENTH_OF_THE_NIGHT to 2, and every other constant stays 0. A constant missing at run time
 * raises NoSuchFieldError, which is caught, so that slot also stays 0.
 */
package app.qibla.ui;

import com.batoulapps.adhan2.HighLatitudeRule;

/** Ordinal lookup table used by switches over {@link HighLatitudeRule}. */
public abstract class HighLatitudeRuleSwitchMap {
    public static final int[] $SwitchMap$com$batoulapps$adhan2$HighLatitudeRule;

    static {
        int[] is = new int[HighLatitudeRule.values().length];
        try {
            is[HighLatitudeRule.MIDDLE_OF_THE_NIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HighLatitudeRule.SEVENTH_OF_THE_NIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$batoulapps$adhan2$HighLatitudeRule = is;
    }
}
