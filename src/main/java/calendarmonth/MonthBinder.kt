/*
 * Fills a month header on each bind: a title in the device locale, the Hijri dates of the month's
 * first and last day, and arrow listeners holding the shown month.
 */
package calendarmonth

import android.view.View
import android.widget.TextView
import app.calendar.model.CalendarMonth
import app.calendar2.IslamicDateFormats
import app.qibla.glue.MonthStepClickListener
import com.dradaro.qibla.R
import header.MonthHeaderBinding
import ui.binding.CalendarBinding
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Month header binder of the month list calendar: the Gregorian month, the Hijri dates it spans,
 * and the arrows to the previous and the next month.
 */
class MonthBinder(
    val kind: Int,
    val binding: CalendarBinding,
) : binder.MonthBinder {

    override fun bind(header: MonthHeaderBinding, month: CalendarMonth) {
        val view = header.view
        view.findViewById<TextView>(R.id.tv_month_title)!!.text =
            month.month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
        val formatter = IslamicDateFormats.hijriFormatter
        // For February 2024, atDay(1) and atEndOfMonth() give the 1st and the 29th; dates outside
        // the Hijrah calendar's range make HijrahDate.from throw.
        view.findViewById<TextView>(R.id.tv_month_hijri)!!.text =
            formatter.format(HijrahDate.from(month.month.atDay(1))) + " – " +
                formatter.format(HijrahDate.from(month.month.atEndOfMonth()))
        // Listeners are set anew on every bind, so each holds the current month; the last argument
        // is 1 for previous and 0 for next.
        view.findViewById<View>(R.id.btn_prev_month)!!.setOnClickListener(MonthStepClickListener(binding, month, 1))
        view.findViewById<View>(R.id.btn_next_month)!!.setOnClickListener(MonthStepClickListener(binding, month, 0))
    }
}
