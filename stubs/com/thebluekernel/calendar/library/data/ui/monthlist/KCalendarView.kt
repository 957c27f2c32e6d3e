// Stand-in for the thebluekernel calendar library's KCalendarView: a horizontal, paged list of
// months drawn by the library's month adapter (app.calendar.month.MonthAdapter, folded into the
// app). The day cell, month header and week-day text style come from the layout attributes; once
// both binders are set it lists ten years either side of the current month and shows the current
// one.
package com.thebluekernel.calendar.library.data.ui.monthlist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.calendar.monthWeeks
import app.calendar.model.CalendarMonth
import app.calendar.month.MonthAdapter
import binder.DayBinder
import binder.MonthBinder
import com.dradaro.qibla.R
import model.CalendarDay
import model.CalendarModel
import model.CalendarSize
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

open class KCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /** A seventh of the width, set when measured. */
    var dayItemSize = CalendarSize(0, 0)
    var dayViewRes = 0
    var monthViewRes = 0
    var weekTextStyle = 0
    var calendarLocale: String = Locale.getDefault().language
    var firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

    private var dayBinderValue: DayBinder? = null
    private var monthBinderValue: MonthBinder? = null

    var dayBinder: DayBinder
        get() = dayBinderValue!!
        set(value) {
            dayBinderValue = value
            setupIfReady()
        }

    var monthBinder: MonthBinder
        get() = monthBinderValue!!
        set(value) {
            monthBinderValue = value
            setupIfReady()
        }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.KCalendarView)
            dayViewRes = a.getResourceId(R.styleable.KCalendarView_dayViewResource, 0)
            monthViewRes = a.getResourceId(R.styleable.KCalendarView_monthHeaderResource, 0)
            weekTextStyle = a.getResourceId(R.styleable.KCalendarView_weekTextStyle, 0)
            a.recycle()
        }
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val width = MeasureSpec.getSize(widthSpec) - paddingLeft - paddingRight
        if (width > 0 && dayItemSize.dayWidth != width / 7) {
            dayItemSize = CalendarSize(width / 7, width / 7)
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    fun scrollToMonth(month: YearMonth) {
        val index = (adapter as? MonthAdapter)?.indexOfMonth(month) ?: -1
        if (index >= 0) scrollToPosition(index)
    }

    /** Rebinds the cell showing this day. */
    fun notifyDayChanged(day: CalendarDay) {
        val month = YearMonth.from(day.date)
        val index = (adapter as? MonthAdapter)?.indexOfMonth(month) ?: -1
        if (index >= 0) adapter?.notifyItemChanged(index, day)
    }

    private fun setupIfReady() {
        if (dayBinderValue == null || monthBinderValue == null) return
        if (adapter != null) {
            adapter?.notifyDataSetChanged()
            return
        }
        val now = YearMonth.now()
        adapter = MonthAdapter(this, CalendarModel((-120L..120L).map { monthOf(now.plusMonths(it)) }))
        scrollToMonth(now)
    }

    private fun monthOf(yearMonth: YearMonth): CalendarMonth =
        CalendarMonth(yearMonth, monthWeeks(yearMonth, firstDayOfWeek))
}
