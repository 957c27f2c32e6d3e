// Stand-in for the thebluekernel calendar library's month header binder.
package binder

import app.calendar.model.CalendarMonth
import header.MonthHeaderBinding

interface MonthBinder {
    fun bind(header: MonthHeaderBinding, month: CalendarMonth)
}
