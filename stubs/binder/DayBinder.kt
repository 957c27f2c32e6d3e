// Stand-in for the thebluekernel calendar library's day binder: create makes a cell's container
// once, bind shows a day in it.
package binder

import android.view.View
import com.thebluekernel.calendar.library.data.ui.CalendarViewHolder
import model.CalendarDay

interface DayBinder {
    fun create(view: View): CalendarViewHolder

    fun bind(holder: CalendarViewHolder, day: CalendarDay)
}
