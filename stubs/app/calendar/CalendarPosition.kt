// Stand-in for kizitonwose Calendar's DayPosition under its other name.
package app.calendar

typealias CalendarPosition = DayPosition
