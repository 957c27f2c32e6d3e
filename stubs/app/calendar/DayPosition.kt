// Stand-in for kizitonwose Calendar's DayPosition: where a day cell sits relative to its month.
package app.calendar

enum class DayPosition {
    InDate,
    MonthDate,
    OutDate,
}
