// Part of the calendar stand-ins (kizitonwose and thebluekernel calendar views): a month's days in
// week rows, shared by both views.
package app.calendar

import java.time.DayOfWeek
import java.time.YearMonth

/** The month's days in rows of seven from [firstDayOfWeek], neighbours' days filling the first and last rows. */
fun monthWeeks(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): List<List<CalendarDay>> {
    val first = yearMonth.atDay(1)
    val inDays = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
    val start = first.minusDays(inDays.toLong())
    val count = (inDays + yearMonth.lengthOfMonth() + 6) / 7 * 7
    val days = (0 until count).map {
        val date = start.plusDays(it.toLong())
        val position = when {
            date.isBefore(first) -> DayPosition.InDate
            YearMonth.from(date) == yearMonth -> DayPosition.MonthDate
            else -> DayPosition.OutDate
        }
        CalendarDay(date, position)
    }
    return days.chunked(7)
}
