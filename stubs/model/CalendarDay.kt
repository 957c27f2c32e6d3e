// Stand-in for the thebluekernel calendar library's day: a date and its place in the month, the
// same model as the app's app.calendar.CalendarDay.
package model

typealias CalendarDay = app.calendar.CalendarDay
