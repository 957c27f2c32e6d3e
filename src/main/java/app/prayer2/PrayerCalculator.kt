package app.prayer2

import app.city.CityDao
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.model.UserLocation
import kotlinx.datetime.Instant

/**
 * Prayer-time calculation for a location and day, with the labels and city data it serves.
 */
interface PrayerCalculator {
    /**
     * Suspends, so callers need a coroutine. prayerList gives the entries to fill for the location
     * and date.
     */
    suspend fun calculatePrayerTimes(prayerList: List<PrayerItem>, location: UserLocation, date: Instant): PrayerCalendar

    fun highLatitudeRules(): ArrayList<String>

    fun getDao(): CityDao
}
