package app.prayer

import android.os.Looper
import app.location.PrayerSettingsRepository
import com.dradaro.qibla.model.NotificationItem
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.model.UserLocation
import com.dradaro.qibla.my_enum.NotificationType
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Stored settings for the prayer tests, written through the app's one settings repository. */
object PrayerTestData {
    val istanbul = UserLocation("Istanbul", "TR", 41.0082, 28.9784)

    val repository: PrayerSettingsRepository
        get() = PrayerSettingsRepository.getInstance(RuntimeEnvironment.getApplication())

    fun item(name: String, date: Instant, type: NotificationType = NotificationType.DEFAULT, minutesBefore: Int = 0) =
        PrayerItem(name, date, NotificationItem(type, "notifications/most_popular_adhan.mp3", minutesBefore))

    fun store(calendar: PrayerCalendar?, location: UserLocation? = istanbul) = runBlocking {
        repository.savePrayerCalendar(calendar)
        repository.setString(PrayerSettingsRepository.USER_LOCATION_KEY, if (location == null) "" else Gson().toJson(location))
    }

    fun storedCalendar(): PrayerCalendar? = runBlocking { repository.getPrayerItemSaveFlow().first() }

    /** Runs the main looper until the condition holds (work also runs on IO threads), at most timeoutMs. */
    fun await(timeoutMs: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }
}
