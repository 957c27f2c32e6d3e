// Stand-in for the thebluekernel calendar library's model: the months the list shows.
package model

import app.calendar.model.CalendarMonth

class CalendarModel(val months: List<CalendarMonth>)
