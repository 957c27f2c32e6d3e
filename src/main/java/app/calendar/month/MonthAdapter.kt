/*
 * Feeds a RecyclerView one page per entry of monthData.months, reading its view settings from
 * monthList. onCreateViewHolder builds each page in code: an optional inflated header, a weekday
 * legend rotated to the configured first day, and six rows of seven day cells, all kept in a
 * MonthViewHolder. The full bind fills the header through the month binder, gives each cell its
 * day or null, and hides rows that have no days. A bind with payloads only rebinds the cells whose
 * current day equals a payload CalendarDay, and indexOfMonth maps a YearMonth back to its
 * position.
 */
package app.calendar.month

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.recyclerview.widget.RecyclerView

import binder.DayViewHolder
import binder.MonthViewHolder
import binder.WeekContainer

import com.airbnb.paris.extensions.style
import com.thebluekernel.calendar.library.R
import com.thebluekernel.calendar.library.data.ui.monthlist.KCalendarView

import header.MonthHeaderBinding

import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

import model.CalendarDay
import model.CalendarModel

internal class MonthAdapter(
    val monthList: KCalendarView,
    private val monthData: CalendarModel
) : RecyclerView.Adapter<MonthViewHolder>() {

    /**
     * Created on first use, so monthList's settings are read when the first holder is created or
     * bound, not when the adapter is built; every DayViewHolder receives this same instance.
     */
    private val bindingParams = lazy {
        BindingParams(
            monthList.dayItemSize,
            monthList.dayViewRes,
            monthList.dayBinder,
            monthList.monthViewRes,
            monthList.monthBinder
        )
    }
    /**
     * Id given to a header whose layout has none; when a header layout brings its own id, that id
     * is stored here instead.
     */
    private var headerViewId = ViewCompat.generateViewId()

    init {
        // Ids come from getItemId, which uses each month's hashCode widened to Long.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = monthData.months.size

    override fun getItemId(position: Int) = monthData.months[position].hashCode().toLong()

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.let {
            val calendarMonth = monthData.months[position]
            val headerView = it.headerView
            // Only pages built with a month layout have a header view; its MonthHeaderBinding is
            // created on the first bind and cached on the holder for later binds.
            if (headerView != null) {
                val bindingParams = it.adapter.bindingParams.value
                bindingParams.monthBinder.bind(
                    it.headerBinding ?: MonthHeaderBinding(headerView).also { header ->
                        it.headerBinding = header
                    },
                    calendarMonth
                )
            }

            val weeks = calendarMonth.weekDays

            // Every holder has six rows, so a month with five weekDays lists gives row index 5 an
            // empty list, and that row is set to GONE.
            it.weekContainers.forEachIndexed { index, weekContainer ->

                val corresponding = weeks.getOrNull(index) ?: emptyList()
                weekContainer.view.visibility = if (corresponding.isEmpty()) View.GONE else View.VISIBLE

                weekContainer.dayHolders.forEachIndexed { dayNumber, dayViewHolder ->

                    val day = corresponding.getOrNull(dayNumber)
                    // A cell index beyond the week's list passes null, so the unused cells of a
                    // short week get no day.
                    dayViewHolder.bind(day)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.apply {
            // An empty payload list falls back to the full bind.
            if (payloads.isEmpty()) {
                this@MonthAdapter.onBindViewHolder(this, position)
            } else {
                payloads.forEach { payload ->
                    val day = payload as CalendarDay
                    var viewHolder: DayViewHolder? = null
                    // The labelled break leaves both loops at the first cell whose stored day
                    // equals the payload.
                    loop@for (weekContainer in this.weekContainers) {

                        if (weekContainer.dayHolders.isEmpty()) continue
                        for (dayViewHolder in weekContainer.dayHolders) {
                            if (day == dayViewHolder.day) {
                                viewHolder = dayViewHolder
                                break@loop
                            }
                        }
                    }
                    // The cell is rebound with its own stored day; a payload that matches no cell
                    // is skipped.
                    viewHolder?.bind(viewHolder.day)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val context = parent.context
        val locale = monthList.calendarLocale
        val rootLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        // A monthViewRes of 0 means no header is added.
        if (bindingParams.value.monthViewRes != 0) {
            rootLayout.addView(
                LayoutInflater.from(rootLayout.context)
                    .inflate(bindingParams.value.monthViewRes, rootLayout, false)
                    .also {
                        if (it.id == View.NO_ID) {
                            it.id = headerViewId
                        } else {
                            headerViewId = it.id
                        }
                    }
            )
        }

        val daysOfWeekLayout =
            LayoutInflater.from(context).inflate(R.layout.container_day_of_week, rootLayout, false)
                .findViewById<LinearLayout>(R.id.legendLayout)!!

        // Rotate the week so that it begins with the configured first day
        val startDayOfWeek = monthList.firstDayOfWeek
        // With SUNDAY (ordinal 6) as the first day, the array becomes SUNDAY followed by MONDAY
        // through SATURDAY; MONDAY keeps the enum order.
        val daysOfWeek = DayOfWeek.values().let { days ->
            if (startDayOfWeek != DayOfWeek.MONDAY) {
                days.sliceArray(startDayOfWeek.ordinal..days.lastIndex) +
                    days.sliceArray(0 until startDayOfWeek.ordinal)
            } else {
                days
            }
        }

        // Children are matched to daysOfWeek by index, so the legend must hold at most seven
        // children and each must be a TextView, or this throws.
        daysOfWeekLayout.children.forEachIndexed { index, child ->
            val displayName =
                daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale(monthList.calendarLocale))
            (child as TextView).apply {
                text = displayName.uppercase(Locale.getDefault())
                style(monthList.weekTextStyle)
            }
        }

        // Only "ar" gives right-to-left; every other locale value is left-to-right.
        daysOfWeekLayout.layoutDirection = when (locale) {
            "ar" -> View.LAYOUT_DIRECTION_RTL
            "en" -> View.LAYOUT_DIRECTION_LTR
            else -> View.LAYOUT_DIRECTION_LTR
        }
        rootLayout.addView(daysOfWeekLayout)

        // Each page gets six rows of seven cells, whatever month is later bound to it.
        val weeks = (1..6).map {
            (1..7).map {
                DayViewHolder(bindingParams.value)
            }.let {
                WeekContainer(it)
            }
        }


        weeks.forEach {

            val weekLayout = LinearLayout(rootLayout.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
                // The weight sum matches the seven cells, each of weight 1, so the cells share the
                // row width equally.
                weightSum = it.dayHolders.size.toFloat()
                layoutDirection = when (locale) {
                    "ar" -> View.LAYOUT_DIRECTION_RTL
                    "en" -> View.LAYOUT_DIRECTION_LTR
                    else -> View.LAYOUT_DIRECTION_LTR
                }
            }


            for (i in it.dayHolders) {

                val binding = i.bindingParams
                val view =
                    LayoutInflater.from(weekLayout.context).inflate(binding.dayViewRes, weekLayout, false)
                // Inflating against weekLayout without attaching gives the root LinearLayout
                // params, which makes this cast hold.
                val layoutParams =
                    view.layoutParams as LinearLayout.LayoutParams
                // Margins are taken out of the size so that the day cell keeps the calendar's size
                layoutParams.width =
                    binding.calendarSize.dayWidth - layoutParams.marginStart - layoutParams.marginEnd

                // The vertical margins are subtracted as well, e.g. a height of 48 with top and
                // bottom margins of 4 gives 40.
                layoutParams.height =
                    (layoutParams.height - view.marginTop) - view.marginBottom
                layoutParams.weight = 1f
                view.layoutParams = layoutParams

                // The views stored on each cell and on each WeekContainer are what
                // onBindViewHolder later binds and hides.
                i.view = view
                weekLayout.addView(view)
            }

            it.view = weekLayout
            rootLayout.addView(weekLayout)
        }

        // The holder keeps this adapter, which the full bind uses to reach bindingParams.
        return MonthViewHolder(rootLayout, this, weeks)
    }

    /**
     * Returns -1 when no month in the list equals the given YearMonth.
     */
    fun indexOfMonth(month: YearMonth): Int = monthData.months.indexOfFirst {
        it.month == month
    }
}
