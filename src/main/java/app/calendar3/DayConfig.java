/*
 * Immutable value class that groups a DaySize, an int dayViewRes and a MonthDayBinder. Its equals,
 * hashCode and toString are all based on those three fields, so two configs built from equal parts
 * compare equal.
 */
package app.calendar3;

import com.kizitonwose.calendar.view.DaySize;
import com.kizitonwose.calendar.view.MonthDayBinder;

public final class DayConfig {
    public final DaySize daySize;
    public final int dayViewRes;
    public final MonthDayBinder dayBinder;

    public DayConfig(DaySize daySize, int dayViewRes, MonthDayBinder dayBinder) {
        this.daySize = daySize;
        this.dayViewRes = dayViewRes;
        this.dayBinder = dayBinder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DayConfig)) {
            return false;
        }
        DayConfig other = (DayConfig) o;
        // daySize is compared by reference, not with equals. dayBinder is compared with equals, so
        // it must be non-null or this throws NullPointerException.
        if (daySize != other.daySize) {
            return false;
        }
        if (dayViewRes != other.dayViewRes) {
            return false;
        }
        if (!dayBinder.equals(other.dayBinder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (daySize hash * 31 + dayViewRes) * 31 + binder hash. For example, hashes 2,
        // 5 and 7 give (62 + 5) * 31 + 7 = 2084. A null daySize or dayBinder throws here.
        int result = daySize.hashCode() * 31;
        int result1 = (Integer.hashCode(dayViewRes) + result) * 31;
        return dayBinder.hashCode() + result1;
    }

    @Override
    public final String toString() {
        return "DayConfig(daySize=" + daySize + ", dayViewRes=" + dayViewRes + ", dayBinder=" + dayBinder + ")";
    }
}
