/*
 * Shows a month calendar. inflateBinding checks for the action button and the KCalendarView and
 * wraps them with the root in a CalendarBinding. setupViews attaches a day binder and a month
 * binder to the calendar and a click listener to the button. Both binders and the listener receive
 * the same binding object, so they reach these views through it rather than looking them up again.
 */
package com.dradaro.qibla.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.qibla.glue.ScreenButtonClickListener;

import base.BaseActivity;

import calendar.DayBinder;

import calendarmonth.MonthBinder;

import com.dradaro.qibla.R;
import com.thebluekernel.calendar.library.data.ui.monthlist.KCalendarView;

import ui.binding.CalendarBinding;

public final class Calendar2Activity extends BaseActivity {
    public String title;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_calendar2, null, false);
        // Each lookup first stores its id in missingId, so a failure reports that view's resource
        // name.
        int missingId = R.id.btn_calendar_action;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_calendar_action);
        if (actionButton != null) {
            missingId = R.id.k_calendar_view;
            KCalendarView calendarView = (KCalendarView) ViewBindings.findChildViewById(view, R.id.k_calendar_view);
            if (calendarView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                return new CalendarBinding(root, actionButton, calendarView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        CalendarBinding activityCalendarBinding = (CalendarBinding) getBinding();
        // The binders are set on kCalendarView only after inflation has produced it. DayBinder
        // also receives this activity, while MonthBinder does not.
        DayBinder dayBinder = new DayBinder(this, 10, activityCalendarBinding);
        MonthBinder monthBinder = new MonthBinder(28, activityCalendarBinding);
        KCalendarView kCalendarView = activityCalendarBinding.calendarView;
        kCalendarView.setDayBinder(dayBinder);
        kCalendarView.setMonthBinder(monthBinder);
        CalendarBinding activityCalendarBinding2 = (CalendarBinding) getBinding();
        ScreenButtonClickListener clickListener = new ScreenButtonClickListener(1, activityCalendarBinding2);
        activityCalendarBinding2.button.setOnClickListener(clickListener);
    }
}
