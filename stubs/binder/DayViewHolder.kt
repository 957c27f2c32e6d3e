// Stand-in for the thebluekernel calendar library's day cell holder: keeps the day shown, makes
// the binder's container on first bind; a null day leaves the cell empty (invisible, keeping its
// slot in the week row).
package binder

import android.view.View
import app.calendar.month.BindingParams
import com.thebluekernel.calendar.library.data.ui.CalendarViewHolder
import model.CalendarDay

internal class DayViewHolder(val bindingParams: BindingParams) {
    lateinit var view: View
    var day: CalendarDay? = null
    private var container: CalendarViewHolder? = null

    fun bind(day: CalendarDay?) {
        this.day = day
        val holder = container ?: bindingParams.binder.create(view).also { container = it }
        if (day == null) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
            bindingParams.binder.bind(holder, day)
        }
    }
}
