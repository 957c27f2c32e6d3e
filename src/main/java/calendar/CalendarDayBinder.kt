package calendar

import com.dradaro.qibla.ui.activity.CalendarActivity

/**
 * Day binder of the calendar screen. Each cell's app.calendar3.CalendarDayBinder creates and
 * binds the cell for this binder's activity.
 */
class CalendarDayBinder(val activity: CalendarActivity) : q4.d_2
