package calendar

import com.dradaro.qibla.ui.activity.CalendarActivity
import com.kizitonwose.calendar.view.MonthDayBinder

/**
 * Day binder of the calendar screen. Each cell's app.calendar3.CalendarDayBinder creates and
 * binds the cell for this binder's activity.
 */
class CalendarDayBinder(val activity: CalendarActivity) : MonthDayBinder
