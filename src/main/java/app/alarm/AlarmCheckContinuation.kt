package app.alarm

import android.content.Context
import app.location.PrayerSettingsRepository
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.receivers.AlarmReceiver
import kotlinx.datetime.Clock
import prayer.onCurrentPrayer

internal class AlarmCheckContinuation(
    private val context: Context,
    private val receiver: AlarmReceiver,
) {
    suspend fun check() {
        val repository = PrayerSettingsRepository.getInstance(context) ?: return
        // Returns silently if the repository or the stored calendar is unavailable.
        val awaitedCalendar = b7.m.c(repository.prayerItemSaveFlow) as PrayerCalendar?
        val calendar = awaitedCalendar ?: return
        // With no current prayer the alarms are rescheduled from the calendar; otherwise the
        // current prayer is handled now.
        if (calendar.getPrayerCurrent(Clock.System.now()) == null) {
            receiver.rescheduleAlarms(context, calendar)
        } else {
            val player = AlarmReceiver.mediaPlayer
            onCurrentPrayer(context)
        }
    }
}
