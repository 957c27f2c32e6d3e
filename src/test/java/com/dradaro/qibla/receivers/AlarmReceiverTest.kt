/*
 * Tests the alarm broadcast path on Robolectric: a prayer is stored in a fresh repository, its
 * alarm intent is broadcast to the manifest's receiver, and the test waits for the receiver's
 * background work. That work posts the prayer notification with a full-screen alarm screen,
 * optionally plays the adhan, and arms the alarm for the next prayer, computing and storing
 * tomorrow's calendar after the day's last prayer. The stop, dismiss and boot receivers are called
 * directly. Tests share the static AlarmReceiver.mediaPlayer, so one test resets it before use.
 */
package com.dradaro.qibla.receivers

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import app.prayer.PrayerTestData
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.my_enum.NotificationType
import com.dradaro.qibla.services.PrayerTimeService
import com.google.gson.Gson
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    /**
     * Getters rather than fields, so each access reads the application of the current test and
     * never one cached from an earlier test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        // Each test starts from an empty repository, so a calendar stored by an earlier test
        // cannot decide which alarm is armed.
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Sends the alarm's broadcast to the manifest's receiver, as AlarmManager does; returns that receiver. */
    private fun fire(item: PrayerItem): AlarmReceiver {
        // The prayer travels as its Gson JSON under the extra key the receiver reads, just as the
        // scheduled alarm would carry it.
        val intent = Intent(context, AlarmReceiver::class.java)
            .putExtra("EXTRA_PRAYER_ITEM_STRING_ON_RECEIVER", Gson().toJson(item))
        context.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric keeps the manifest receiver that handled the broadcast; single() fails if
        // there is none or more than one.
        return shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<AlarmReceiver>().single()
    }

    /** The prayer that the notification's alarm screen would open with. */
    private fun alarmScreenPrayer(): String? {
        // Null until the receiver has posted a notification with a full-screen intent, so callers
        // can keep polling until it appears.
        val screen = shadowOf(notifications).getNotification(222)?.fullScreenIntent ?: return null
        // The full-screen PendingIntent wraps an activity intent whose prayer is again Gson JSON;
        // only its name is compared.
        return Gson().fromJson(shadowOf(screen).savedIntent.getStringExtra("EXTRA_PRAYER_ITEM_STRING"), PrayerItem::class.java).name
    }

    @Test
    fun alarmShowsThePrayerNotificationThenArmsTodaysNextPrayer() {
        val now = Clock.System.now()
        val dhuhr = PrayerTestData.item("dhuhr", now)
        // Asr three hours later is the only prayer still ahead, so it has to be the one the next
        // alarm targets.
        val asr = now + 3.hours
        PrayerTestData.store(PrayerCalendar(now, listOf(dhuhr, PrayerTestData.item("asr", asr))))

        fire(dhuhr)

        // The receiver finishes its work off the main thread, so the test polls until an alarm is
        // set instead of checking once.
        assertTrue(PrayerTestData.await { alarms.peekNextScheduledAlarm() != null })
        val notification = shadowOf(notifications).getNotification(222)
        assertNotNull(notification)
        assertEquals("prayer_time_push_notification_channel", notification.channelId)
        // Full-screen alarm screen is on by default; swiping away stops the adhan
        assertNotNull(notification.fullScreenIntent)
        assertNotNull(notification.deleteIntent)
        // The alarm is set for the exact millisecond of asr: for example, a dhuhr at 12:00 arms
        // 15:00.
        assertEquals(asr.toEpochMilliseconds(), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    @Test
    fun theBroadcastStaysOpenUntilTheNextAlarmIsArmed() {
        val now = Clock.System.now()
        val dhuhr = PrayerTestData.item("dhuhr", now)
        PrayerTestData.store(PrayerCalendar(now, listOf(dhuhr, PrayerTestData.item("asr", now + 3.hours))))

        val receiver = shadowOf(fire(dhuhr))

        // The receiver called goAsync, so the system keeps the broadcast alive while its
        // background work runs.
        assertTrue(receiver.wentAsync())
        // The pending result counts as finished only after finish() is called, and the armed alarm
        // checked next shows that this happens after arming.
        assertTrue(PrayerTestData.await { shadowOf(receiver.originalPendingResult).future.isDone })
        assertNotNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun eachAlarmScreenOpensWithItsOwnPrayer() {
        val now = Clock.System.now()
        val dhuhr = PrayerTestData.item("dhuhr", now)
        val asr = PrayerTestData.item("asr", now + 1.hours)
        PrayerTestData.store(PrayerCalendar(now, listOf(dhuhr, asr)))

        fire(dhuhr)
        // Dhuhr's notification must show before asr fires, otherwise the second check could pass
        // on the first notification.
        assertTrue(PrayerTestData.await { alarmScreenPrayer() == "dhuhr" })
        fire(asr)
        // The longer wait gives the second broadcast time to replace the notification; its
        // full-screen intent must now carry asr, not the earlier dhuhr.
        assertTrue(PrayerTestData.await(3_000) { alarmScreenPrayer() == "asr" })
    }

    @Test
    fun adhanTypePlaysTheAdhanFromTheAssets() {
        // ShadowMediaPlayer needs media info for any data source before it can prepare and play;
        // here every source reports a 60-second length.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // The player is static and may still be set by an earlier test, which would make the
        // isPlaying check read a stale instance.
        AlarmReceiver.mediaPlayer = null
        val now = Clock.System.now()
        val fajr = PrayerTestData.item("fajr", now, NotificationType.ADHAN)
        PrayerTestData.store(PrayerCalendar(now, listOf(fajr)))

        fire(fajr)

        assertTrue(PrayerTestData.await { AlarmReceiver.mediaPlayer?.isPlaying == true })
    }

    @Test
    fun afterTheDaysLastPrayerTomorrowIsCalculatedAndArmed() {
        val now = Clock.System.now()
        // Isha passed an hour ago with its notification turned off, and every other prayer passed
        // two hours ago, so nothing is left today.
        val isha = PrayerTestData.item("isha", now - 1.hours, NotificationType.TURN_OFF)
        val passed = listOf("fajr", "sunrise", "dhuhr", "asr", "maghrib").map { PrayerTestData.item(it, now - 2.hours) }
        PrayerTestData.store(PrayerCalendar(now, passed + isha))

        fire(isha)

        assertTrue(PrayerTestData.await { alarms.peekNextScheduledAlarm() != null })
        // A prayer whose notification is off shows nothing
        assertNull(shadowOf(notifications).getNotification(222))
        val tomorrow = PrayerTestData.storedCalendar()!!
        // Tomorrow's stored calendar date is exactly one day after the stored date; for example, a
        // day stored at 20:00 gives 20:00 the next day.
        assertEquals(now + 1.days, tomorrow.date)
        // With no prayer left today, the alarm targets the first prayer of the newly stored day.
        assertEquals(tomorrow.prayerItems[0].date.toEpochMilliseconds(), alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    @Test
    fun gotItAndDismissStopTheAdhan() {
        // Both receivers must release the static player and clear it; a fresh MediaPlayer is
        // enough to see that.
        AlarmReceiver.mediaPlayer = MediaPlayer()
        StopAlarmReceiver().onReceive(context, Intent(context, StopAlarmReceiver::class.java))
        assertNull(AlarmReceiver.mediaPlayer)

        AlarmReceiver.mediaPlayer = MediaPlayer()
        // The dismiss receiver is reached through this action string, which is the one the
        // notification's delete intent uses.
        NotificationDismissReceiver().onReceive(context, Intent("com.dradaro.qibla.NOTIFICATION_DISMISSED"))
        assertNull(AlarmReceiver.mediaPlayer)
    }

    @Test
    fun bootStartsThePrayerServiceAgain() {
        // Alarms do not survive a reboot, so the boot broadcast only has to start the service that
        // arms them again.
        BootReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(PrayerTimeService::class.java.name, started.component!!.className)
    }
}
