/*
 * Tests the month calendar screen, a horizontal list with one page per month, against java.time.
 * The helpers find the page whose left edge lies at the start of the list, read its title and
 * locate the cell of a given day, so the tests can check the current month, the Hijri day shown
 * with each Gregorian day, month paging and day selection. Every click is followed by a short
 * clock advance so that scrolling and rebinding finish.
 */
package com.dradaro.qibla.ui.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradaro.qibla.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.binding.CalendarBinding
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.util.Locale
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class Calendar2ActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * A short clock advance rather than a plain idle, so delayed steps of scrolling and rebinding
     * also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun open(): CalendarBinding {
        val activity = Robolectric.buildActivity(Calendar2Activity::class.java).setup().get()
        idle()
        return activity.binding as CalendarBinding
    }

    /** The month page lying at the start of the list. */
    private fun shownPage(binding: CalendarBinding): View {
        val list = binding.calendarView
        // Neighbouring pages may be attached too; the shown one has its left edge nearest the
        // list's left padding, and the !! fails if no page is attached.
        return (0 until list.childCount).map { list.getChildAt(it) }.minByOrNull { abs(it.left - list.paddingLeft) }!!
    }

    private fun title(binding: CalendarBinding) =
        shownPage(binding).findViewById<TextView>(R.id.tv_month_title)!!.text.toString()

    /**
     * The title is expected in the device locale as full month name and year, for example "March
     * 2025" in English.
     */
    private fun monthTitle(month: YearMonth) = month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))

    /** The cell of the shown page with this day of the shown month. */
    private fun cell(binding: CalendarBinding, date: LocalDate): View {
        val found = ArrayList<View>()
        fun walk(v: View) {
            val day = v.findViewById<TextView>(R.id.tv_day)
            // A cell is the direct parent of a day label showing the day number; cells at partial
            // alpha, such as faded days of the neighbouring months, are skipped, so "1" matches
            // only within the shown month.
            if (v.id != R.id.tv_day && day != null && day.parent === v && v.alpha == 1f &&
                day.text.toString() == date.dayOfMonth.toString()) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(shownPage(binding))
        // single() throws when no cell or more than one cell matches, so a wrong layout fails
        // loudly.
        return found.single()
    }

    @Test
    fun opensOnTheCurrentMonthWithHijriDaysBesideGregorianOnes() {
        val binding = open()
        assertEquals(monthTitle(YearMonth.now()), title(binding))
        val today = LocalDate.now()
        val hijri = cell(binding, today).findViewById<TextView>(R.id.tv_hijri_day)!!
        // The Hijri label shows only the day of the Hijri month that java.time's HijrahDate gives
        // for today.
        assertEquals(HijrahDate.from(today).get(ChronoField.DAY_OF_MONTH).toString(), hijri.text.toString())
    }

    @Test
    fun arrowsMoveOneMonthAndTheActionButtonComesBackToToday() {
        val binding = open()
        shownPage(binding).findViewById<View>(R.id.btn_next_month)!!.performClick()
        idle()
        // One tap on the next arrow pages exactly one month ahead.
        assertEquals(monthTitle(YearMonth.now().plusMonths(1)), title(binding))

        shownPage(binding).findViewById<View>(R.id.btn_prev_month)!!.performClick()
        idle()
        shownPage(binding).findViewById<View>(R.id.btn_prev_month)!!.performClick()
        idle()
        // From next month, two taps on the previous arrow land on last month.
        assertEquals(monthTitle(YearMonth.now().minusMonths(1)), title(binding))

        // The action button returns to the current month from any page.
        binding.button.performClick()
        idle()
        assertEquals(monthTitle(YearMonth.now()), title(binding))
    }

    @Test
    fun tappingADaySelectsIt() {
        val binding = open()
        val today = LocalDate.now()
        // Picks a day of the shown month other than today: the 1st, or the 2nd when today is the
        // 1st, so the check cannot pass because today is already selected.
        val other = if (today.dayOfMonth == 1) today.plusDays(1) else today.withDayOfMonth(1)

        cell(binding, other).performClick()
        idle()

        // The selection is read from the day binder, which keeps the selected date.
        assertEquals(other, (binding.calendarView.dayBinder as calendar.DayBinder).selectedDate)
    }
}
