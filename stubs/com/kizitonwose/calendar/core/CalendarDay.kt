// Stand-in for kizitonwose Calendar's CalendarDay: the library's class folded into the app as
// app.calendar.CalendarDay.
package com.kizitonwose.calendar.core

typealias CalendarDay = app.calendar.CalendarDay
