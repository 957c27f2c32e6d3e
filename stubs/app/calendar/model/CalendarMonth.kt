// Stand-in for the thebluekernel calendar library's month: the month and its weeks of days
// (days of the neighbouring months fill the first and last weeks).
package app.calendar.model

import model.CalendarDay
import java.time.YearMonth

data class CalendarMonth(val month: YearMonth, val weekDays: List<List<CalendarDay>>)
