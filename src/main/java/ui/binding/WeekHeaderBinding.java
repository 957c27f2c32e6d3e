package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the calendar screen's week header: one row of seven day-name labels.
 */
public final class WeekHeaderBinding implements ViewBinding {

    /**
     * The row of labels, also the root.
     */
    public final LinearLayout lin;

    /**
     * There is no inflate or bind here; the caller supplies the row.
     */
    public WeekHeaderBinding(LinearLayout lin) {
        this.lin = lin;
    }

    @Override
    public final View getRoot() {
        return lin;
    }
}
