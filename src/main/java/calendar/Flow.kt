package calendar

import android.view.View
import app.calendar.CalendarDay

/**
 * One day cell of the calendar screen: its view, the day it shows and the cell binding
 * (app.calendar3.CalendarDayBinder fills all three).
 */
class Flow {
    /**
     * lateinit: reading view or day before the binder sets them throws.
     */
    lateinit var view: View
    lateinit var day: CalendarDay
    var binding: Any? = null
}
