// Stand-in for kizitonwose Calendar's MonthDayBinder (the calendar library is not served). The
// app's binder (calendar.CalendarDayBinder) marks itself with it; app.calendar3.CalendarDayBinder
// does the creating and binding of each day cell.
package com.kizitonwose.calendar.view

interface MonthDayBinder
