/*
 * Tests the foreground service that shows the next prayer and time left in an ongoing notification
 * and arms that prayer's alarm. The service is created and started through Robolectric on a
 * freshly stored calendar. The notification's RemoteViews are inflated to read the texts the user
 * would see. Because the service updates asynchronously, every check polls with
 * PrayerTestData.await.
 */
package com.dradaro.qibla.services

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import app.prayer.PrayerTestData
import com.dradaro.qibla.R
import com.dradaro.qibla.model.PrayerCalendar
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

@RunWith(RobolectricTestRunner::class)
class PrayerTimeServiceTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val notifications get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Created and then started once with flags 0 and start id 1, as the system does for a started
     * service.
     */
    private fun start() = Robolectric.buildService(PrayerTimeService::class.java, Intent()).create().startCommand(0, 1).get()

    /**
     * Null while the service has not yet posted its notification under this id.
     */
    private fun shownText(id: Int): String? {
        val notification = shadowOf(notifications).getNotification(111) ?: return null
        // RemoteViews only describe a layout; applying them into a throwaway parent inflates real
        // views whose text can be read.
        val view = notification.contentView.apply(context, FrameLayout(context))
        return view.findViewById<TextView>(id)?.text?.toString()
    }

    @Test
    fun startShowsTheNextPrayerWithTimeLeftAndArmsItsAlarm() {
        val now = Clock.System.now()
        // Dhuhr has already passed, so asr, two and a half hours away, is the next prayer.
        val asr = now + 2.hours + 30.minutes
        PrayerTestData.store(PrayerCalendar(now, listOf(PrayerTestData.item("dhuhr", now - 1.hours), PrayerTestData.item("asr", asr))))

        val service = start()

        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertTrue(PrayerTestData.await { shownText(R.id.timeToPrayer)?.isNotEmpty() == true })
        // The prayer line begins with the capitalised prayer name followed by its time.
        assertTrue(shownText(R.id.prayerTime)!!.startsWith("Asr "))
        // 2 hours 30 minutes is shown hours first, so the text begins with "2 h "; the minutes
        // that follow are not checked.
        assertTrue(shownText(R.id.timeToPrayer)!!.startsWith("2 h "))
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertTrue(PrayerTestData.await { alarms.peekNextScheduledAlarm() != null })
        assertEquals(asr.toEpochMilliseconds(), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    @Test
    fun whenTheStoredDayIsOverTheNextDayIsCalculated() {
        // All six prayers fall yesterday, so the stored day holds no prayer that is still ahead.
        val yesterday = Clock.System.now() - 1.days
        val items = listOf("fajr", "sunrise", "dhuhr", "asr", "maghrib", "isha").map { PrayerTestData.item(it, yesterday) }
        PrayerTestData.store(PrayerCalendar(yesterday, items))

        start()

        // A stored date later than yesterday shows that the service computed and stored a new day
        // instead of stopping.
        assertTrue(PrayerTestData.await { PrayerTestData.storedCalendar()!!.date > yesterday })
        // The new day has a current prayer at the real present time, so its times are placed on
        // the right date.
        assertTrue(PrayerTestData.await { PrayerTestData.storedCalendar()!!.getPrayerCurrent(Clock.System.now()) != null })
        assertTrue(PrayerTestData.await { shownText(R.id.timeToPrayer)?.isNotEmpty() == true })
    }
}
