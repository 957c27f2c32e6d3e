/*
 * Groups the day-cell size, the day and month layout resources and their binders that MonthAdapter
 * gives to every DayViewHolder.
 */
package app.calendar.month

import androidx.annotation.LayoutRes
import binder.DayBinder
import binder.MonthBinder
import model.CalendarSize

internal data class BindingParams(
    val calendarSize: CalendarSize,
    @LayoutRes val dayViewRes: Int,
    val binder: DayBinder,
    @LayoutRes val monthViewRes: Int,
    val monthBinder: MonthBinder
)
