/*
 * Robolectric tests of the prayer alarm scheduler. Each test stores a calendar through
 * PrayerTestData and runs schedule() to completion. It then reads the armed alarm back from the
 * shadow alarm manager: its trigger time, and the prayer carried as JSON in the alarm's
 * PendingIntent. setUp drops the cached settings repository and tearDown stops the global Koin
 * context, so no state reaches the next test.
 */
package app.alarm

import android.app.AlarmManager
import android.content.Context
import app.prayer.PrayerTestData
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.PrayerItem
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

@RunWith(RobolectricTestRunner::class)
class PrayerAlarmSchedulerTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each access follows the current test's application.
     */
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun setUp() {
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The calendar is stamped now, and store keeps Istanbul as the location by default;
     * runBlocking waits for the suspending schedule() before any assertion.
     */
    private fun scheduleWith(vararg items: PrayerItem) {
        PrayerTestData.store(PrayerCalendar(Clock.System.now(), items.toList()))
        runBlocking { PrayerAlarmScheduler(context).schedule() }
    }

    private fun scheduledPrayer(): PrayerItem {
        // The !! fails the test with a NullPointerException when no alarm was armed.
        val alarm = alarms.peekNextScheduledAlarm()!!
        // The prayer is carried in the intent as a JSON string under this extra key, and Gson
        // rebuilds it into a PrayerItem.
        val json = shadowOf(alarm.operation).savedIntent.getStringExtra("EXTRA_PRAYER_ITEM_STRING_ON_RECEIVER")
        return Gson().fromJson(json, PrayerItem::class.java)
    }

    @Test
    fun alarmRingsTheMinutesBeforeTheNextPrayer() {
        val now = Clock.System.now()
        val dhuhr = now + 2.hours
        scheduleWith(PrayerTestData.item("fajr", now - 5.hours), PrayerTestData.item("dhuhr", dhuhr, minutesBefore = 10))
        // Dhuhr at now plus 2 h with a 10-minute lead gives a trigger at now plus 1 h 50 min;
        // fajr, 5 h in the past, is passed over.
        assertEquals((dhuhr - 10.minutes).toEpochMilliseconds(), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        assertEquals("dhuhr", scheduledPrayer().name)
    }

    @Test
    fun prayerWhoseAlertTimeHasPassedIsSkipped() {
        val now = Clock.System.now()
        val asr = now + 3.hours
        // Dhuhr's alert falls at now plus 5 min minus 10 min, already 5 minutes gone, so asr is
        // armed at its own time because its lead is 0.
        scheduleWith(PrayerTestData.item("dhuhr", now + 5.minutes, minutesBefore = 10), PrayerTestData.item("asr", asr))
        assertEquals(asr.toEpochMilliseconds(), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        assertEquals("asr", scheduledPrayer().name)
    }

    @Test
    fun nothingIsSetWithoutAStoredCalendar() {
        // A null calendar with the default location stored means schedule() has nothing to arm.
        PrayerTestData.store(null)
        runBlocking { PrayerAlarmScheduler(context).schedule() }
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
