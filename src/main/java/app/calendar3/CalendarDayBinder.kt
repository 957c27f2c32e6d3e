/*
 * Fills one calendar day cell. bindDay builds a Flow container around dayView on its first call.
 * On every call it then records the day, tags the root view and hands the day to the binding
 * extension. That extension writes the Hijri day of month when the activity reports
 * isCalendarReady, and the Gregorian one otherwise. It marks the activity's selected date with the
 * active color and hides days outside the shown month. dayView must be assigned before the first
 * bindDay, and owner.dayBinder must be an ActivityDayBinder whose activity is a CalendarActivity,
 * or the casts throw.
 */
package app.calendar3

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.calendar.CalendarDay
import app.calendar.DayPosition
import app.list.ItemClickListener
import calendar.CalendarDayBinder as ActivityDayBinder
import com.google.android.gms.internal.measurement.I1
import com.dradaro.qibla.R
import com.dradaro.qibla.ui.activity.CalendarActivity
import calendar.Flow
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField

// Binds a calendar day to its cell view, showing the Hijri or Gregorian day number.
class CalendarDayBinder(
    private val owner: DayConfig,
) {

    lateinit var dayView: View

    lateinit var viewContainer: Flow
    var currentDay: Any? = null

    fun bindDay(day: Any?) {
        currentDay = day
        val dayBinder = owner.dayBinder
        // The container is built once and reused, so later binds only change which day the same
        // views show.
        if (!::viewContainer.isInitialized) {
            viewContainer = createViewContainer(
                dayView,
                (dayBinder as ActivityDayBinder).activity as CalendarActivity
            )
        }
        val root = dayView
        if (day !is CalendarDay) {
            throw IllegalArgumentException("Invalid day type: $day")
        }
        // The tag is the date's hash code, so two cells showing the same date get equal tags.
        root.tag = day.date.hashCode()
        viewContainer.binding(day, dayBinder as ActivityDayBinder)
    }

    private fun Flow.binding(
        day: CalendarDay,
        dayBinder: ActivityDayBinder,
    ) {
        val container = this
        // The container keeps the latest day, and the click listener set in createViewContainer
        // holds this same container.
        container.day = day
        val binding = container.binding as I1
        (binding.y as ConstraintLayout).context
        val txtResource: TextView = binding.z as AppCompatTextView
        val rootView = binding.y as ConstraintLayout
        val activity = dayBinder.activity as CalendarActivity
        val useHijri = activity.isCalendarReady
        val date = day.date
        if (useHijri) {
            txtResource.text = HijrahDate.from(date).get(ChronoField.DAY_OF_MONTH).toString()
        } else {
            txtResource.text = date.dayOfMonth.toString()
        }
        rootView.setBackgroundResource(R.drawable.fx_jew)
        activity.getColor(R.color.call_origin_separator_color)
        activity.getColor(R.color.active)
        txtResource.setTextColor(activity.getColor(if (date == activity.calendarState.date) R.color.active else R.color.not_active))
        // Days outside the current month are hidden.
        if (day.position != DayPosition.MonthDate) {
            // This runs after the color set above, so it overrides it, even for the selected date.
            txtResource.setTextColor(activity.getColor(android.R.color.transparent))
        }
    }

    private fun createViewContainer(outView: View, msg: CalendarActivity): Flow {
        val frame = Flow()
        val newView = outView
        frame.view = newView
        // missingId follows each lookup, so the exception names the first required child that was
        // not found.
        var missingId = R.id.empty_view
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(outView, R.id.empty_view)
        if (imageView != null) {
            missingId = R.id.txt
            val txtResource = ViewBindings.findChildViewById<AppCompatTextView>(outView, R.id.txt)
            if (txtResource != null) {
                missingId = R.id.txt_1
                val textView = ViewBindings.findChildViewById<AppCompatTextView>(outView, R.id.txt_1)
                if (textView != null) {
                    val constraintLayout = outView as ConstraintLayout
                    frame.binding = I1(constraintLayout, txtResource)
                    outView.setOnClickListener(ItemClickListener(frame, 4, msg))
                    return frame
                }
            }
        }
        val resString = newView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resString))
    }
}
