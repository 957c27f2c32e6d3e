// Stand-in for the thebluekernel calendar library's month holder: the month's root column, its
// adapter and its six week rows. The first child is the header when one was inflated (header,
// week-day legend and six rows make eight children).
package binder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.calendar.month.MonthAdapter
import header.MonthHeaderBinding

internal class MonthViewHolder(
    rootLayout: LinearLayout,
    val adapter: MonthAdapter,
    val weekContainers: List<WeekContainer>,
) : RecyclerView.ViewHolder(rootLayout) {
    val headerView: View? = if (rootLayout.childCount == 8) rootLayout.getChildAt(0) else null
    var headerBinding: MonthHeaderBinding? = null
}
