package app.alarm

import android.content.Context
import app.location.PrayerSettingsRepository
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.receivers.AlarmReceiver
import kotlinx.datetime.Clock
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.minutes

internal class AlarmCheckContinuation(
    private val context: Context,
    private val receiver: AlarmReceiver,
) {
    suspend fun check() {
        val repository = PrayerSettingsRepository.getInstance(context) ?: return
        // Returns silently if the repository or the stored calendar is unavailable.
        val awaitedCalendar = repository.getPrayerItemSaveFlow().first()
        val calendar = awaitedCalendar ?: return
        // With no alert left today (prayer time minus its minutes-before) the alarms are
        // rescheduled from the next day's calendar; otherwise the next one today is set now.
        if (calendar.prayerItems.none { Clock.System.now() < it.date - it.notificationItem.prePrayerMinutes.minutes }) {
            receiver.rescheduleAlarms(context, calendar)
        } else {
            val player = AlarmReceiver.mediaPlayer
            PrayerAlarmScheduler(context).schedule()
        }
    }
}
