// Stand-in for kizitonwose Calendar's CalendarView: a horizontal, paged list of months. Each month
// page holds week rows (app.calendar3.MonthWeekLayout, held by app.calendar3.MonthConfig) of day
// cells, each cell driven by an app.calendar3.CalendarDayBinder; these are the library's internals
// folded into the app. Only the members the app calls are here; t0/u0 are notifyDateChanged.
package com.kizitonwose.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarDay
import app.calendar.DayPosition
import app.calendar.monthWeeks
import app.calendar3.CalendarDayBinder
import app.calendar3.DayConfig
import app.calendar3.DistanceSnapHelper
import app.calendar3.MonthConfig
import app.calendar3.MonthWeekLayout
import com.dradaro.qibla.R
import com.kizitonwose.calendar.core.CalendarMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.abs

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /** Setting a new binder rebinds every month. */
    var dayBinder: MonthDayBinder? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    /** Called with the month shown once scrolling stops or after scrollToMonth. */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    /**
     * Plain properties here, read only when a month page is created, so changes after setup reach
     * only pages made later; the library's setters for dayViewResource and daySize rebuild the
     * shown views.
     */
    var dayViewResource = 0
    var daySize = DaySize.Square

    private var months: List<CalendarMonth> = emptyList()
    private var shownMonth: CalendarMonth? = null

    init {
        if (attrs != null) {
            // Only cv_dayViewResource is read; layout attributes such as cv_daySize,
            // cv_orientation, cv_scrollPaged, cv_outDateStyle and cv_monthHeaderResource have no
            // effect, whereas the library applies them.
            val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
            dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
            a.recycle()
        }
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListener()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }
            .takeWhile { it <= endMonth }
            .map { monthOf(it, firstDayOfWeek) }
            .toList()
        // The layout is always horizontal here; the library takes the orientation from its
        // orientation property and attribute, horizontal by default.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = MonthPageAdapter()
        // Paged scrolling: a fling or drag settles with a month's start at the start edge.
        DistanceSnapHelper(0).attachToRecyclerView(this)
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index < 0) return
        scrollToPosition(index)
        post { notifyMonthShown(months[index]) }
    }

    /** notifyDateChanged(date, position). */
    fun t0(date: LocalDate, position: DayPosition) = u0(date, arrayOf(position))

    /** notifyDateChanged(date, positions): rebinds the cells showing that date at those positions. */
    fun u0(date: LocalDate, positions: Array<DayPosition>) {
        for (position in positions) {
            // An in-date shows in the next month's page, an out-date in the previous one's.
            val month = when (position) {
                DayPosition.InDate -> YearMonth.from(date).plusMonths(1)
                DayPosition.MonthDate -> YearMonth.from(date)
                DayPosition.OutDate -> YearMonth.from(date).minusMonths(1)
            }
            val index = months.indexOfFirst { it.yearMonth == month }
            if (index >= 0) adapter?.notifyItemChanged(index, CalendarDay(date, position))
        }
    }

    private fun notifyMonthScrollListener() {
        val child = (0 until childCount).map { getChildAt(it) }.minByOrNull { abs(it.left - paddingLeft) } ?: return
        notifyMonthShown(months.getOrNull(getChildAdapterPosition(child)) ?: return)
    }

    private fun notifyMonthShown(month: CalendarMonth) {
        if (month != shownMonth) {
            shownMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    private fun monthOf(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth =
        CalendarMonth(yearMonth, monthWeeks(yearMonth, firstDayOfWeek))

    private class MonthHolder(root: LinearLayout, val weeks: List<MonthConfig>) : ViewHolder(root)

    private inner class MonthPageAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            // Pages here hold only week rows: the library's month header and footer views, set
            // through monthHeaderResource and monthHeaderBinder, are not built.
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Six rows cover any month; rows a month does not need are hidden when bound.
            val weeks = (1..6).map {
                val row = MonthWeekLayout(parent.context)
                row.orientation = LinearLayout.HORIZONTAL
                row.columnCount = if (daySize == DaySize.Square) 7 else 0
                val cells = ArrayList<CalendarDayBinder>()
                repeat(7) {
                    val cell = CalendarDayBinder(DayConfig(daySize, dayViewResource, dayBinder!!))
                    val dayView = LayoutInflater.from(row.context).inflate(dayViewResource, row, false)
                    row.addView(dayView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
                    cell.dayView = dayView
                    cells.add(cell)
                }
                root.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                MonthConfig(daySize, cells).also { week -> week.view = row }
            }
            return MonthHolder(root, weeks)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val weekDays = months[position].weekDays
            holder.weeks.forEachIndexed { index, week ->
                val days = weekDays.getOrNull(index)
                week.view.visibility = if (days == null) GONE else VISIBLE
                if (days != null) {
                    week.days.forEachIndexed { i, cell -> (cell as CalendarDayBinder).bindDay(days[i]) }
                }
            }
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
                return
            }
            for (payload in payloads) {
                for (week in holder.weeks) {
                    for (cell in week.days) {
                        if ((cell as CalendarDayBinder).currentDay == payload) cell.bindDay(payload)
                    }
                }
            }
        }
    }
}
