/*
 * Routes a tap to one of several actions chosen by the integer type. The adapter and item are
 * untyped and are cast inside each branch to what that type expects. Types 0 to 2 serve the list
 * adapters, 3 answers a dialog, 4 moves a calendar selection and 5 sends feedback mail. Every
 * other value updates a location settings view model. A wrong pairing of type with adapter or item
 * throws ClassCastException when the tap happens, not when the listener is built.
 */
package app.list

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.view.View
import calendar.Flow
import com.dradaro.qibla.R
import com.kizitonwose.calendar.core.DayPosition
import com.dradaro.qibla.model.CityInfo
import com.dradaro.qibla.ui.activity.CalendarActivity
import com.dradaro.qibla.ui.activity.FeedbackActivity
import app.qibla.ui.LocationSettingsFragment
import ui.binding.CalendarPickerBinding
import ui.binding.PreferencesBinding
import ui.binding.NotificationBinding

class ItemClickListener(
    val adapter: Any,
    val type: Int,
    val item: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            /**
             * StringChoice
             */
            0 -> {
                val a = adapter as StringChoiceAdapter
                val i = item as StringViewHolder
                // The old position is kept so that both the previously checked row and the new one
                // are rebound; tapping the checked row notifies the same row twice.
                val oldPosition= a.selectedPosition
                a.selectedPosition = i.bindingAdapterPosition
                a.notifyItemRangeChanged(oldPosition, 1, null)
                a.notifyItemRangeChanged(a.selectedPosition, 1, null)
                // The callback receives the adapter position, not the string.
                a.onItemSelected?.invoke(i.bindingAdapterPosition)
            }
            /**
             * City
             */
            1 -> {
                val a = adapter as CityAdapter
                val i = item as CityInfo
                a.onCityClick?.invoke(i)
            }
            /**
             * PrayerTime
             */
            2 -> {
                val a = adapter as PrayerItemAdapter
                val i = item as PrayerViewHolder
                // The position is read from the holder at tap time, so it follows any moves since
                // binding.
                a.onPrayerClick?.invoke(i.bindingAdapterPosition)
            }
            3 -> {
                // Here adapter is a function and item is the dialog; the function gets true before
                // the dialog is dismissed.
                val onItemClick = adapter as (Boolean) -> Unit
                val dialog = item as Dialog
                onItemClick(true)
                dialog.dismiss()
            }
            4 -> {
                val a = (adapter as Flow)
                // Only refresh the calendar when the tapped day differs from the current selection.
                if (a.day.position == DayPosition.MonthDate) {
                    if ((item as CalendarActivity).calendarState.date != a.day.date) {
                        // The previous state is saved before it is replaced, so its date can be
                        // handed to u0 along with all three day positions.
                        val oldDate = item.calendarState
                        item.calendarState = a.day
                        (item.binding as CalendarPickerBinding).calendarView.t0(a.day.date, DayPosition.MonthDate)
                        (item.binding as CalendarPickerBinding).calendarView.u0(
                            oldDate.date,
                            arrayOf(DayPosition.MonthDate, DayPosition.OutDate, DayPosition.InDate),
                        )
                    }
                } else if ((item as CalendarActivity).calendarState.date != a.day.date) {
                    val oldDate = item.calendarState
                    item.calendarState = a.day
                    (item.binding as CalendarPickerBinding).calendarView.t0(a.day.date, a.day.position)
                    (item.binding as CalendarPickerBinding).calendarView.u0(
                        oldDate.date,
                        arrayOf(DayPosition.MonthDate, DayPosition.OutDate, DayPosition.InDate),
                    )
                }
            }
            5 -> {
                // The user's typed text becomes the start of the message body.
                val oldText = ((item as PreferencesBinding).feedbackText.text.toString())
                val activity = adapter as FeedbackActivity
                // Any exception while building or launching the intent, including a non-String
                // entry in selectedItems, is caught and dropped, so nothing is sent and no error
                // is shown.
                runCatching {
                    val model = Build.MODEL
                    val manufacturer = Build.MANUFACTURER
                    val sdk = Build.VERSION.SDK_INT
                    var lines = ""
                    for (line in activity.selectedItems) {
                        lines = lines + (line as String) + "\n"
                    }
                    // With selectedItems of A and B this yields a dashed line, then A and B each
                    // on its own line, then a closing dashed line.
                    val details = "--------------------------\n" + lines + "--------------------------"
                    val intent = Intent("android.intent.action.SEND_MULTIPLE")
                    intent.type = "message/rfc822"
                    intent.putExtra("android.intent.extra.EMAIL", arrayOf("contact@mail.example"))
                    intent.putExtra(
                        "android.intent.extra.SUBJECT",
                        activity.getString(R.string.feedback_subject, activity.getString(R.string.app_name))
                    )
                    // The body holds, in order: the typed text, a blank line, the framed selection
                    // list, a blank line, the device maker and model joined by a dash, and the SDK
                    // level on the next line.
                    intent.putExtra(
                        "android.intent.extra.TEXT",
                        oldText + "\n\n" + details + "\n\n" + activity.getString(R.string.feedback_device) + manufacturer + " - " + model + "\n" +
                            activity.getString(R.string.feedback_sdk) + sdk
                    )
                    activity.resultLauncher.launch(intent)
                }
            }
            else -> {
                (adapter as LocationSettingsFragment).viewModel.setCalculation(
                    (item as NotificationBinding).checkBox.isChecked
                )
            }
        }
    }
}
