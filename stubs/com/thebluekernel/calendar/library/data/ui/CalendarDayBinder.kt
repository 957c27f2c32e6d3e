// Stand-in for the thebluekernel calendar library's typed day binder: compile-level only (a
// binder.DayBinder; only app.qibla.glue.RulesAction's unused branch names it).
package com.thebluekernel.calendar.library.data.ui

interface CalendarDayBinder<T : CalendarViewHolder> : binder.DayBinder
