package app.calendar3;

import java.util.ArrayList;

public final class MonthConfig {
    /**
     * Starts null; the constructor never sets it.
     */
    public MonthWeekLayout view;
    public final q4.b_2 month;
    public final ArrayList days;

    public MonthConfig(q4.b_2 month, ArrayList days) {
        this.month = month;
        this.days = days;
    }
}
