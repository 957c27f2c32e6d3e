package app.prayer

import app.prayer2.PrayerCalculatorImpl
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.UserLocation
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock

private suspend fun PrayerViewModel.loadCalendar(location: UserLocation) {
    // Uses the first stored calendar setting and the current instant, so the times are computed
    // for the present moment.
    val prayerCalendar: PrayerCalendar =
        (calculator as PrayerCalculatorImpl).calculatePrayerTimes(
            prayerItems = settings.prayerCalendar().first().prayerItems.toList(),
            userLocation = location,
            now = Clock.System.now()
        )
    saveCalendar(prayerCalendar)
}
