/*
 * Computes the prayer calendar for the current moment and given location from the first prayer
 * list emitted by settings, then saves it.
 */
package app.prayer

import app.prayer2.PrayerCalculatorImpl
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.UserLocation
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock

internal suspend fun PrayerViewModel.loadCalendarFor(location: UserLocation) {
    // The cast fails unless calculator is a PrayerCalculatorImpl.
    val prayerCalendar: PrayerCalendar =
        (calculator as PrayerCalculatorImpl).calculatePrayerTimes(
            prayerList = settings.calendarSource.first().prayerItems.toList(),
            location = location,
            date = Clock.System.now()
        )
    saveCalendar(prayerCalendar)
}
