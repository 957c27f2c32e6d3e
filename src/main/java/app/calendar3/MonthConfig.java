/*
 * Holds a DaySize and a raw days list passed at construction, plus a mutable view slot that stays
 * null until it is assigned.
 */
package app.calendar3;

import com.kizitonwose.calendar.view.DaySize;

import java.util.ArrayList;

public final class MonthConfig {
    public MonthWeekLayout view;
    public final DaySize month;
    public final ArrayList days;

    public MonthConfig(DaySize month, ArrayList days) {
        this.month = month;
        this.days = days;
    }
}
