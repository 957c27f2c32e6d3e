// Stand-in for the thebluekernel calendar library's week row holder.
package binder

import android.view.View

internal class WeekContainer(val dayHolders: List<DayViewHolder>) {
    lateinit var view: View
}
