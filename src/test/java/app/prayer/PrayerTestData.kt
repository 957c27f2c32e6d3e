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
import java.time.Duration

/** Stored settings for the prayer tests, written through the app's one settings repository. */
object PrayerTestData {
    /**
     * Tests compare stored locations with this value using equals.
     */
    val istanbul = UserLocation("Istanbul", "TR", 41.0082, 28.9784)

    /**
     * Each test has a new Application and files directory: drop the repository the previous test
     * kept (getInstance holds the first context), so every test gets its own settings file.
     */
    fun freshRepository() {
        PrayerSettingsRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    val repository: PrayerSettingsRepository
        get() = PrayerSettingsRepository.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Defaults are the DEFAULT type, a fixed sound asset and no minutes before.
     */
    fun item(name: String, date: Instant, type: NotificationType = NotificationType.DEFAULT, minutesBefore: Int = 0) =
        PrayerItem(name, date, NotificationItem(type, "notifications/most_popular_adhan.mp3", minutesBefore))

    fun store(calendar: PrayerCalendar?, location: UserLocation? = istanbul) = runBlocking {
        repository.savePrayerCalendar(calendar)
        // A null location is written as an empty string rather than removing the key.
        repository.setString(PrayerSettingsRepository.USER_LOCATION_KEY, if (location == null) "" else Gson().toJson(location))
    }

    /**
     * Blocks the caller until the repository's flow gives its first value.
     */
    fun storedCalendar(): PrayerCalendar? = runBlocking { repository.getPrayerItemSaveFlow().first() }

    /**
     * Runs the main looper (its clock moving on with real time, for delays on the main thread) until
     * the condition holds (work also runs on IO threads), at most timeoutMs.
     */
    fun await(timeoutMs: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each round takes 50 ms of looper time and 50 ms of real sleep for IO threads. With
            // the default 15 000 ms that is about 150 checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(50)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // passes.
        return condition()
    }
}
