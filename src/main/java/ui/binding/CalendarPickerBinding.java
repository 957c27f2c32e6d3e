/*
 * Binds the calendar screen layout to typed fields: a close button, a CalendarView, a nested week
 * header binding and a month label. inflate builds the view tree and looks up each child, and
 * getRoot() returns the root. The three getters give read access to three of those fields.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;

import com.dradaro.qibla.R;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * View binding class for a calendar layout.
 */
public final class CalendarPickerBinding implements ViewBinding {

    /**
     * Root layout returned by getRoot().
     */
    public final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final CalendarView calendarView;

    public final WeekHeaderBinding header;

    public final AppCompatTextView textView;

    /**
     * Stores the given views as they are; the week header binding is held like any other view field.
     */
    public CalendarPickerBinding(
            ConstraintLayout rootView,
            AppCompatButton button,
            CalendarView calendarView,
            WeekHeaderBinding header,
            AppCompatTextView textView
    ) {
        this.rootView = rootView;
        this.button = button;
        this.calendarView = calendarView;
        this.header = header;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * getBtnClose, getCalendar and getTvMonth return the button, calendarView and textView fields;
     * the header has no getter and is read through its field.
     */
    public AppCompatButton getBtnClose() {
        return button;
    }

    public CalendarView getCalendar() {
        return calendarView;
    }

    public AppCompatTextView getTvMonth() {
        return textView;
    }

    /**
     * Inflates the calendar screen; each required child is checked in order, and the first absent
     * one is named in the thrown message.
     */
    public static CalendarPickerBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent, so the root's XML layout parameters are not
        // applied and the view is not attached; the caller places getRoot() itself.
        View view = inflater.inflate(R.layout.activity_calendar, null, false);
        // For example, a layout without tv_month passes the first three checks and then throws a
        // message naming R.id.tv_month.
        int missingId = R.id.btn_close;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, missingId);
        if (button != null) {
            missingId = R.id.calendar_view;
            CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, missingId);
            if (calendarView != null) {
                missingId = R.id.week_header;
                // The week header is found as a plain View and later wrapped by casting it to
                // LinearLayout, so that child's root must be a LinearLayout.
                View header = ViewBindings.findChildViewById(view, missingId);
                if (header != null) {
                    missingId = R.id.tv_month;
                    AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                    if (textView != null) {
                        return new CalendarPickerBinding((ConstraintLayout) view, button, calendarView,
                                new WeekHeaderBinding((LinearLayout) header), textView);
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
