package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding of the calendar screen's week header: one row of seven day-name labels.
 */
public final class WeekHeaderBinding implements M0.a_2 {

    /**
     * The row of labels, also the root.
     */
    public final LinearLayout lin;

    public WeekHeaderBinding(LinearLayout lin) {
        this.lin = lin;
    }

    @Override
    public final View j() {
        return lin;
    }
}
