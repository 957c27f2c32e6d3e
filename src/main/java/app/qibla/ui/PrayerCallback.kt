/*
 * Answers HomeFragment events in a chain: a location (type 2) shows the city and loads its
 * calendar. A calendar (type 1) fills both dates and the list, and if its date is today in the app
 * zone, asks for the nearest prayer, whose result comes as type 3 and whose city text comes as
 * type 4. A row click (type 0) swaps in PrayerOffsetFragment on the back stack. Each type casts
 * value to what it expects, so a value of the wrong type throws.
 */
package app.qibla.ui

import android.os.Bundle
import androidx.fragment.app.commit
import app.calendar2.IslamicDateFormats
import app.text.TextFormats
import com.dradaro.qibla.R
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.model.UserLocation
import com.dradaro.qibla.ui.activity.MainActivity
import java.time.ZoneId
import java.time.chrono.HijrahChronology
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Clock
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime

// Callbacks and observers of HomeFragment; type selects which one this instance is.
class PrayerCallback(val owner: HomeFragment, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Type 0: value is the clicked row position, handed to PrayerOffsetFragment as an
                // argument.
                val position = value as Int
                val activity = owner.requireActivity() as? MainActivity
                if (activity != null) {
                    // setCustomAnimations is called before replace so that the animations apply to
                    // it.
                    activity.supportFragmentManager.commit {
                        setCustomAnimations(
                            R.anim.fragment_fade_in,
                            R.anim.fragment_fade_out,
                            R.anim.fragment_pop_in,
                            R.anim.fragment_pop_out
                        )
                        val containerId = activity.binding.fragmentContainer.id
                        val prayerOffsetFragment = PrayerOffsetFragment().apply {
                            arguments = Bundle().apply {
                                // Whoever reads this argument must use this exact key, space
                                // included.
                                putInt("EXTRA PRAYER_ITEM_POSITION", position)
                            }
                        }

                        replace(containerId, prayerOffsetFragment)
                        // With the back stack entry, Back brings the home screen back.
                        addToBackStack(null)
                    }
                }
            }
            1 -> {
                val item = value as PrayerCalendar?
                with(owner) {
                    "cap nhat o man home adapter = ${adapter?.currentList}"
                    "cap nhat o man home prayerItemsCurrent Fragment = ${item}"

                    // This return leaves invoke, so a null calendar leaves the screen unchanged.
                    if (item == null) return

                    val instantDate = item.date

                    // Both dates are taken in this one zone, so the check below compares calendar
                    // days, not instants.
                    val timezone = IslamicDateFormats.zone
                    val today = Clock.System.now()
                        .toLocalDateTime(timezone)
                        .date
                    val instantDate1 = instantDate.toLocalDateTime(timezone).date

                    "today: ${today} and \u00ednstantDate = ${instantDate1}"

                    // If the calendar is for yesterday in the zone, no nearest prayer is
                    // requested, and the nearest fields keep their earlier text.
                    if (instantDate1 == today) {
                        // Types 3 and 4 receive the nearest prayer and the city name.
                        viewModel.loadNearestPrayer(
                            item,
                            PrayerCallback(owner, 3),
                            PrayerCallback(owner, 4)
                        )
                    }

                    // 1. Gregorian date
                    binding!!.date.text = instantDate.toLocalDateTime(timezone)
                        .date
                        .toJavaLocalDate()
                        .format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))

                    // 2. Hijri date (same day at start of day)
                    val startOfDay = instantDate.toLocalDateTime(timezone)
                        .date
                        .toJavaLocalDate()
                        .atStartOfDay(ZoneId.of(timezone.id))
                    // The zoned start of day is turned into a Hijri date before formatting, so it
                    // matches the Gregorian day shown above.
                    binding!!.hijri.text = IslamicDateFormats.hijriFormatter
                        .format(HijrahChronology.INSTANCE.date(startOfDay))

                    adapter?.run {
                        // Submit copies of the prayer items
                        submitList(item.prayerItems.map { it.copy() })
                    }
                }
            }
            2 -> {
                val location = value as UserLocation?
                if (location != null) {
                    // Only a non-null location updates the name and loads a calendar.
                    owner.binding!!.locationName.text = location.city

                    val viewModel = owner.viewModel
                    viewModel.loadCalendar(location)
                }
            }
            3 -> {
                val nearestPrayer = value as PrayerItem?
                if (nearestPrayer != null) {
                    val binding = owner.binding!!
                    binding.run {
                        nearest.text = TextFormats.formatPrayerName(nearestPrayer.name)
                        nearestTime.text = IslamicDateFormats.formatTime(nearestPrayer.date)

                        val adapter = owner.adapter
                        if (adapter != null) {
                            // A copy is stored, so the highlight uses its own object, not the one
                            // that was passed in.
                            adapter.selectedPrayer = nearestPrayer.copy()

                            // Redraw every row
                            val count = adapter.currentList.size
                            // Rebinds every row with no payload so the old highlight is cleared.
                            // With 6 rows this covers positions 0 to 5.
                            adapter.notifyItemRangeChanged(0, count, null)
                        }
                    }
                }
            }
            else -> {
                // Handles type 4 and any other type; value must be a non-null String or the cast
                // throws.
                val city = value as String
                with(owner) {
                    binding!!.run {
                        // The city is put into the format_city_n string.
                        cityName.text = getString(R.string.format_city_n, city)
                    }
                }
            }
        }
    }
}
