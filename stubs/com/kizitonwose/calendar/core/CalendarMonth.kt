// Stand-in for kizitonwose Calendar's CalendarMonth: a month and its week rows of days.
package com.kizitonwose.calendar.core

import app.calendar.CalendarDay
import java.time.YearMonth

class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
