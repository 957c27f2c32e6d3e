// Stand-in for kizitonwose Calendar's DaySize (the calendar library is not served).
package com.kizitonwose.calendar.view

enum class DaySize {
    Square,
    Rectangle,
    SeventhWidth,
    FreeForm,
}
