package app.prayer

import com.dradaro.qibla.model.NotificationItem
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.my_enum.NotificationType
import kotlinx.datetime.Clock

/**
 * The calendar used before any is stored: the six daily times in the order PrayerCalculatorImpl
 * fills them, each with the default notification except sunrise, which is off.
 */
object DefaultCalendars {
    fun get(): PrayerCalendar {
        // One instant is both the calendar date and every prayer's time, so all six times start
        // equal. Each call builds a new calendar.
        val now = Clock.System.now()
        return PrayerCalendar(
            now,
            listOf("fajr", "sunrise", "dhuhr", "asr", "maghrib", "isha").map { name ->
                PrayerItem(
                    name,
                    now,
                    NotificationItem(
                        if (name == "sunrise") NotificationType.TURN_OFF else NotificationType.DEFAULT,
                        "notifications/most_popular_adhan.mp3"
                    )
                )
            }
        )
    }
}
