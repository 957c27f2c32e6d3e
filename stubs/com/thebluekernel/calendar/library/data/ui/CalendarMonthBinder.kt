// Stand-in for the thebluekernel calendar library's typed month binder: compile-level only (a
// binder.MonthBinder; only app.qibla.glue.RulesAction's unused branch names it).
package com.thebluekernel.calendar.library.data.ui

interface CalendarMonthBinder<T : CalendarViewHolder> : binder.MonthBinder
