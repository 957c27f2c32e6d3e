// Stand-in for the thebluekernel calendar library's cell size.
package model

data class CalendarSize(val dayWidth: Int, val dayHeight: Int)
