package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kizitonwose.calendar.view.CalendarView;

import flow.ThrottledFlow;

/**
 * View binding class for a calendar layout.
 */
public final class CalendarPickerBinding implements M0.a_2 {

    /**
     * Root layout returned by j().
     */
    public final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final CalendarView calendarView;

    public final ThrottledFlow throttledFlow;

    public final AppCompatTextView textView;

    /**
     * Stores the given views as they are; the ThrottledFlow is held like any other view field.
     */
    public CalendarPickerBinding(
            ConstraintLayout rootView,
            AppCompatButton button,
            CalendarView calendarView,
            ThrottledFlow throttledFlow,
            AppCompatTextView textView
    ) {
        this.rootView = rootView;
        this.button = button;
        this.calendarView = calendarView;
        this.throttledFlow = throttledFlow;
        this.textView = textView;
    }

    @Override
    public final View j() {
        return rootView;
    }
}
