/*
 * Drives the calendar picker screen under Robolectric. Each test builds the activity through
 * setup(), lets the main looper run for 100 ms of its clock, then reads or taps views of the
 * CalendarPickerBinding. Day cells are found by walking the calendar view's tree for views whose
 * tag equals the date's hashCode. Cells whose text is transparent are skipped, so only the copy of
 * a date that belongs to its own month is counted. Koin is stopped after each test so the next
 * activity can start its own container.
 */
package com.dradaro.qibla.ui.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradaro.qibla.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.binding.CalendarPickerBinding
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField

@RunWith(RobolectricTestRunner::class)
class CalendarActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * idleFor moves the looper clock forward as well as running queued tasks, so work posted with
     * delays of up to 100 ms also runs; plain idle() would leave it pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun open(): CalendarActivity {
        val activity = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** The day cells of [date] that show it as a day of its own month (other cells hide their text). */
    private fun monthCells(activity: CalendarActivity, date: LocalDate): List<View> {
        // Cells outside the shown month keep their date tag but get transparent text, so comparing
        // against this color tells the two kinds apart.
        val hidden = activity.getColor(android.R.color.transparent)
        val found = ArrayList<View>()
        fun walk(v: View) {
            // The match relies on the cell carrying date.hashCode() as an Int tag; the !! fails
            // the test if a tagged view has no R.id.txt child.
            if (v.tag == date.hashCode() && v.findViewById<TextView>(R.id.txt)!!.currentTextColor != hidden) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk((activity.binding as CalendarPickerBinding).calendarView)
        return found
    }

    private fun dayText(cell: View) = cell.findViewById<TextView>(R.id.txt)!!

    @Test
    fun opensOnTheCurrentMonthWithTodayMarkedInHijriNumbers() {
        val activity = open()
        val binding = activity.binding as CalendarPickerBinding
        assertEquals(YearMonth.now().toString(), binding.textView.text.toString())

        val today = LocalDate.now()
        // single() throws unless exactly one in-month cell shows today, so a missing or doubled
        // cell fails here.
        val cell = monthCells(activity, today).single()
        // The cell shows the Hijri day of month of today's date, not the Gregorian day number.
        assertEquals(HijrahDate.from(today).get(ChronoField.DAY_OF_MONTH).toString(), dayText(cell).text.toString())
        assertEquals(activity.getColor(R.color.active), dayText(cell).currentTextColor)
        // The header row must hold seven cells, one per weekday.
        assertEquals(7, binding.header.lin.childCount)
        assertTrue((binding.header.lin.getChildAt(0) as TextView).text.isNotEmpty())
    }

    @Test
    fun tappingADaySelectsItAndUnmarksTheOldOne() {
        val activity = open()
        val today = LocalDate.now()
        // Picks another date in the same month: the 1st, or the 2nd when today is the 1st, so the
        // tapped cell is never today's.
        val other = if (today.dayOfMonth == 1) today.plusDays(1) else today.withDayOfMonth(1)

        monthCells(activity, other).single().performClick()
        idle()

        assertEquals(other, activity.calendarState.date)
        assertEquals(activity.getColor(R.color.active), dayText(monthCells(activity, other).single()).currentTextColor)
        assertEquals(activity.getColor(R.color.not_active), dayText(monthCells(activity, today).single()).currentTextColor)
    }

    @Test
    fun swipingToTheNextMonthChangesTheTitleAndTheDays() {
        val activity = open()
        val binding = activity.binding as CalendarPickerBinding
        val next = YearMonth.now().plusMonths(1)

        // A positive horizontal velocity scrolls the calendar forward one page to the following
        // month.
        binding.calendarView.fling(8000, 0)
        idle()

        assertEquals(next.toString(), binding.textView.text.toString())
        // Day 15 exists in every month, so the lookup never asks for a date the next month lacks.
        assertNotEquals(0, monthCells(activity, next.atDay(15)).size)
    }

    @Test
    fun closeLeavesTheScreen() {
        val activity = open()
        (activity.binding as CalendarPickerBinding).button.performClick()
        // isFinishing turns true as soon as finish() is called, so no idling is needed before the
        // check.
        assertTrue(activity.isFinishing)
    }
}
