// Stand-in for kizitonwose Calendar's DayPosition (app.calendar.DayPosition).
package com.kizitonwose.calendar.core

typealias DayPosition = app.calendar.DayPosition
