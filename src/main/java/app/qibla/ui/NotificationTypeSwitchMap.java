/*
 * Static table indexed by NotificationType ordinal, built once when the class initialises. It maps
 * TURN_OFF, SILENT, DEFAULT and ADHAN to 1 through 4 in that order. A constant missing at run time
 * raises NoSuchFieldError, which is caught so its slot stays 0. Any constant not listed also keeps
 * 0.
 */
package app.qibla.ui;

import com.dradaro.qibla.my_enum.NotificationType;

/** Ordinal lookup table used by switches over {@link NotificationType}. */
public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$com$prayertimes$qibla$my_enum$NotificationType;

    static {
        int[] is = new int[NotificationType.values().length];
        try {
            is[NotificationType.TURN_OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[NotificationType.SILENT.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[NotificationType.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            is[NotificationType.ADHAN.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$com$prayertimes$qibla$my_enum$NotificationType = is;
    }
}
