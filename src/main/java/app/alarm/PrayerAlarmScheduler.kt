/*
 * Sets one exact wake-up alarm for the next prayer alert that is still ahead. It reads the saved
 * prayer calendar from the settings repository and picks the first prayer whose alert time is
 * still in the future. It then shifts that prayer's date back by its minutes-before offset and
 * hands the item, as JSON, to `AlarmReceiver` through a broadcast intent.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.calendar2.IslamicDateFormats
import app.location.PrayerSettingsRepository
import com.google.gson.Gson
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.receivers.AlarmReceiver
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration.Companion.minutes

internal class PrayerAlarmScheduler(private val appContext: Context) {
    suspend fun schedule() {
        val context = appContext
        val default = PrayerSettingsRepository.getInstance(context) ?: return
        val awaitValue = default.getPrayerItemSaveFlow().first()
        val prayerCalendar = awaitValue ?: return
        // Returns early with no alarm set when there is no stored calendar or no prayer whose
        // alert (minutes before it) is still ahead.
        val prayerItem = prayerCalendar.prayerItems.firstOrNull {
            Clock.System.now() < it.date.minus(it.notificationItem.prePrayerMinutes.minutes)
        } ?: return
        delay(5000L)
        // The alarm fires at alert time, not prayer time. For example, a prayer at 12:30 with
        // `prePrayerMinutes` of 10 becomes an item dated 12:20.
        val prayer = prayerItem.copy(
            date = prayerItem.date.minus(
                prayerItem.notificationItem.prePrayerMinutes.minutes
            )
        )
        // "alarm" is the value of `Context.ALARM_SERVICE`.
        val alarmManager = context.getSystemService("alarm") as AlarmManager
        val intent = Intent(context, AlarmReceiver::class.java)
        // The shifted item, not the original, is serialized. Readers of this extra therefore see
        // the alert time in its date.
        intent.putExtra("EXTRA_PRAYER_ITEM_STRING_ON_RECEIVER", Gson().toJson(prayer))
        // Type 0 is RTC_WAKEUP; the flags are FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE on API 31+
        alarmManager.setExactAndAllowWhileIdle(
            0,
            prayer.date.toLocalDateTime(IslamicDateFormats.zone).toInstant(IslamicDateFormats.zone)
                .toEpochMilliseconds(),
            PendingIntent.getBroadcast(
                context,
                10,
                intent,
                if (Build.VERSION.SDK_INT >= 31) 167772160 else 134217728
            ),
        )
    }
}
