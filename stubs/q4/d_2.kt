// Stand-in for kizitonwose Calendar's MonthDayBinder. The app's binder
// (calendar.CalendarDayBinder) marks itself with it; app.calendar3.CalendarDayBinder does the
// creating and binding of each day cell.
package q4

interface d_2
