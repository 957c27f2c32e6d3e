// Stand-in for the kizitonwose Calendar snap helper's scroll listener: compile-level only, the
// snap helper that builds it (app.calendar3.CalendarSnapHelper) is never used.
package listener

import androidx.recyclerview.widget.RecyclerView

class CalendarScrollListener(val kind: Int, val target: Any) : RecyclerView.OnScrollListener()
