/*
 * Shows a month calendar picker whose weekday header and week layout follow the default locale's
 * first day of the week. setupCalendar rotates the list of weekdays, labels the header views,
 * installs the day binder and sets up a range of 200 months on each side before scrolling to the
 * current month. While scrolling, the month label is updated.
 */
package com.dradaro.qibla.ui.activity

import android.widget.TextView

import androidx.core.view.children

import base.BaseActivity

import calendar.CalendarDayBinder

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition

import ui.binding.CalendarPickerBinding as CalendarActivityBinding

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

class CalendarActivity : BaseActivity<CalendarActivityBinding>() {


    override fun createBinding(): CalendarActivityBinding = CalendarActivityBinding.inflate(layoutInflater)

    /**
     * Set to true only after setup has finished and before the first scroll.
     */
    var isCalendarReady = false
    var calendarState = CalendarDay(
        LocalDate.now(),
        DayPosition.MonthDate
    )

    override fun setupViews() {
        setupCalendar()
        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.calendar.monthScrollListener = { month ->
            binding.tvMonth.text = month.yearMonth.toString()
        }
    }


    private fun setupCalendar() {
        val allDays = DayOfWeek.entries

        val currentLocale = Locale.getDefault()
        val localeFirstDay = WeekFields.of(currentLocale).firstDayOfWeek
        // Rotates the week so that it starts at the locale's first day
        val offset = 7 - localeFirstDay.ordinal

        // A first day of Sunday (ordinal 6) gives offset 1, so the list becomes [SUNDAY] followed
        // by MONDAY to SATURDAY; Monday (ordinal 0) gives offset 7 and leaves the order unchanged.
        val subList = allDays.takeLast(offset)
        val daysOfWeek = subList + allDays.dropLast(offset)
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(200) // Adjust as needed
        val endMonth = currentMonth.plusMonths(200) // Adjust as needed
        val firstDayOfWeek = daysOfWeek.first()

        // The day binder is assigned before setup so the first days drawn are bound.
        binding.calendar.dayBinder = CalendarDayBinder(this)

        // The header must hold at most seven children, all of them TextViews, because each is cast
        // and indexed into the seven days.
        binding.header.lin.children.forEachIndexed { index, view ->
            (view as TextView).text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())

        }
        binding.calendar.setup(startMonth, endMonth, firstDayOfWeek)
        isCalendarReady = true
        binding.calendar.scrollToMonth(currentMonth)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
