/*
 * Groups a root ConstraintLayout, a button and a KCalendarView so callers can reach them as
 * fields.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.thebluekernel.calendar.library.data.ui.monthlist.KCalendarView;

/**
 * View binding class for the calendar layout.
 */
public final class CalendarBinding implements ViewBinding {

    /**
     * Root layout returned by getRoot().
     */
    public final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final KCalendarView calendarView;

    /**
     * Stores the references only; no view lookup and no null check happen here.
     */
    public CalendarBinding(
            ConstraintLayout rootView,
            AppCompatButton button,
            KCalendarView calendarView
    ) {
        this.rootView = rootView;
        this.button = button;
        this.calendarView = calendarView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
