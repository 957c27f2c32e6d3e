package app.qibla.glue

import android.view.View
import app.calendar.model.CalendarMonth
import ui.binding.CalendarBinding

// Pager arrow click: direction 0 moves to the next month, any other value to the previous one
internal class MonthStepClickListener(
    private val binding: CalendarBinding,
    private val monthHolder: CalendarMonth,
    private val direction: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (direction) {
            // Only the arrow's direction is read; the step is always exactly one month from the
            // month this listener captured, not from the view's current position.
            0 -> binding.calendarView.scrollToMonth(monthHolder.month.plusMonths(1))
            else -> binding.calendarView.scrollToMonth(monthHolder.month.minusMonths(1))
        }
    }
}
