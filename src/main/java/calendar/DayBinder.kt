package calendar

import android.view.View
import android.widget.TextView
import app.calendar.DayPosition
import com.dradaro.qibla.R
import com.dradaro.qibla.ui.activity.Calendar2Activity
import com.thebluekernel.calendar.library.data.ui.CalendarViewHolder
import model.CalendarDay
import ui.binding.CalendarBinding
import java.time.LocalDate
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField

/**
 * Day binder of the month list calendar: the Gregorian day number over the Hijri one, today
 * outlined, the tapped day filled, days of the neighbouring months faded.
 */
class DayBinder(
    val activity: Calendar2Activity,
    val kind: Int,
    val binding: CalendarBinding,
) : binder.DayBinder {

    var selectedDate: LocalDate? = null

    override fun create(view: View): CalendarViewHolder = Cell(view)

    override fun bind(holder: CalendarViewHolder, day: CalendarDay) {
        val cell = holder as Cell
        cell.day = day
        cell.gregorian.text = day.date.dayOfMonth.toString()
        // HijrahDate uses the Umm al-Qura calendar. Dates outside its supported range throw
        // DateTimeException.
        cell.hijri.text = HijrahDate.from(day.date).get(ChronoField.DAY_OF_MONTH).toString()
        cell.view.alpha = if (day.position == DayPosition.MonthDate) 1f else 0.35f
        // Selected wins when it is also today. 0 clears the background left on a reused cell.
        cell.view.setBackgroundResource(
            when (day.date) {
                selectedDate -> R.drawable.calendar2_selected
                LocalDate.now() -> R.drawable.calendar2_today
                else -> 0
            }
        )
    }

    /** A tap on a day of the shown month selects it; the old and the new cell are redrawn. */
    private fun select(day: CalendarDay) {
        // Days of neighbouring months and a repeat tap on the selected day are ignored.
        if (day.position != DayPosition.MonthDate || day.date == selectedDate) return
        val oldDate = selectedDate
        selectedDate = day.date
        binding.calendarView.notifyDayChanged(day)
        // The old day is rebuilt as MonthDate, since only such days can be selected.
        if (oldDate != null) binding.calendarView.notifyDayChanged(CalendarDay(oldDate, DayPosition.MonthDate))
    }

    inner class Cell(view: View) : CalendarViewHolder(view) {
        val gregorian: TextView = view.findViewById<TextView>(R.id.tv_day)!!
        val hijri: TextView = view.findViewById<TextView>(R.id.tv_hijri_day)!!
        /**
         * Set in every bind, before any click can reach the cell.
         */
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener { select(day) }
        }
    }
}
