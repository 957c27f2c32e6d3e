package com.dradaro.qibla.receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.prayer2.PrayerCalculator
import com.google.gson.Gson
import com.dradaro.qibla.R
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.my_enum.NotificationType.ADHAN
import com.dradaro.qibla.my_enum.NotificationType.DEFAULT
import com.dradaro.qibla.my_enum.NotificationType.SILENT
import com.dradaro.qibla.my_enum.NotificationType.TURN_OFF
import com.dradaro.qibla.ui.activity.AlarmActivity
import app.alarm.AlarmCheckContinuation
import app.alarm.PrayerAlarmScheduler
import text.formatPrayerName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.location.PrayerSettingsRepository
import kotlin.time.Duration.Companion.days

class AlarmReceiver : BroadcastReceiver(), KoinComponent {

    // Tanımlanan sabitler
    private val channelId = "prayer_time_push_notification_channel"
    private val channelName = "Prayer Time Push Notifications"
    private val notificationId = 222

    // Yalnızca ihtiyaç duyulduğunda başlatılacak şekilde preferences ve calculatorHelper
    private val preferences: PrayerSettingsRepository by inject()
    private val calculatorHelper: PrayerCalculator by inject()

    override fun onReceive(context: Context, intent: Intent?) {
        // Eğer intent null ise, onReceive metodundan çık
        intent ?: return

        // Intent'ten prayerItem bilgisini al
        val prayerItemValue = intent.getStringExtra("EXTRA_PRAYER_ITEM_STRING_ON_RECEIVER")

        // JSON formatında PrayerItem objesini deserialize et
        val item = prayerItemValue?.let { Gson().fromJson(it, PrayerItem::class.java) }

        // PrayerItem null değil ve bildirim tipi TURN_OFF değilse bildirimi göster
        if (item != null && item.notificationItem.notificationType != TURN_OFF) {
            // The notification runs on the main dispatcher, separately from the reschedule job, so
            // a failure here doesn't stop the next alarm from being set.
            CoroutineScope(Dispatchers.Main).launch {
                showPrayerNotification(context, item)
            }
        }

        // Alarmı yeniden programlamak için JOB başlat.
        // Açıklama: Bu işlem tüm senaryolarda alarmın yeniden zamanlanmasını sağlar
        // goAsync keeps the process alive until the next alarm is saved and set.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            // The reschedule runs whenever a calendar is stored, even when the item is missing or
            // TURN_OFF, so the alarm chain keeps going: today's remaining prayers, then the next day.
            try {
                AlarmCheckContinuation(context, this@AlarmReceiver).check()
            } finally {
                pendingResult.finish()
            }
        }
    }

    // PrayerItem'a dayalı bir adhan bildirimi oluşturan işlev
    internal suspend fun showPrayerNotification(
        context: Context,
        item: PrayerItem) {

        // Bildirim açıklaması varsayılan detaylarıyla başlatılır
        var notificationPriority = NotificationCompat.PRIORITY_MAX
        val notificationCategory = NotificationCompat.CATEGORY_ALARM
        var notificationDefaults = NotificationCompat.DEFAULT_ALL

        // TURN_OFF never reaches here because onReceive filters it out, but the when must still
        // stay exhaustive over the enum.
        when (item.notificationItem.notificationType) {
            TURN_OFF -> {
                // Varsayılan değerler korunur
            }
            SILENT -> {
                notificationPriority = NotificationCompat.PRIORITY_DEFAULT
                notificationDefaults = NotificationCompat.DEFAULT_VIBRATE
            }
            // These assignments restate the initial values; only SILENT lowers the priority and
            // drops sound from the defaults.
            ADHAN,DEFAULT -> {
                notificationPriority = NotificationCompat.PRIORITY_MAX
                notificationDefaults = NotificationCompat.DEFAULT_ALL
            }
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val remoteViews = RemoteViews(context.packageName, R.layout.adhan_notification)
        remoteViews.setTextViewText(R.id.novel_notification_text,context.getString(R.string.prayerWillBeStartSoon, item.name.formatPrayerName()))
        remoteViews.setTextViewText(R.id.novel_notification_got_it,context.getString(R.string.got_it_button))
        // The got-it text is set twice with the same value; removing one line changes nothing.
        remoteViews.setTextViewText(R.id.novel_notification_got_it,context.getString(R.string.got_it_button))
        remoteViews.setOnClickPendingIntent(R.id.novel_notification_got_it, PendingIntent.getBroadcast(context, 1, Intent(context, StopAlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE))

        // Channels exist only from API 26; recreating an existing channel id is a no-op, so
        // calling this on every alarm is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 ve sonrası için kanal ayarla
            val importance = NotificationManager.IMPORTANCE_HIGH
            NotificationChannel(channelId, channelName, importance).apply {
                notificationManager.createNotificationChannel(this)
            }
        }
        // When the flag is on, which is the default, the activity launches as a full-screen intent
        // instead of waiting for a tap.
        val isDisturbToggled = preferences.getBooleanSync(PrayerSettingsRepository.ENABLE_FULL_SCREEN_NOTIFICATION_KEY,true)
        val deleteIntent = Intent(context, NotificationDismissReceiver::class.java).apply {
            action = "com.dradaro.qibla.NOTIFICATION_DISMISSED"
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every alarm reuses one dismiss
        // PendingIntent.
        val deletePendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            deleteIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_baseline_mosque)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(remoteViews)
            .setAutoCancel(true) // Bildirimi otomatik olarak iptal edecek
            .setChannelId(channelId)
            .setOngoing(false)
            .setPriority(notificationPriority)
            .setCategory(notificationCategory)
            .setDefaults(notificationDefaults)

        if (isDisturbToggled){
            builder.setFullScreenIntent(createAlarmActivityIntent(context,item),true)
        } else {
            // Bildirim tıklandığında yapılacak işlemi belirle
            builder.setContentIntent(createAlarmActivityIntent(context,item))
        }
        // Bildirim silindiğinde yapılacak işlemi belirle
        builder.setDeleteIntent(deletePendingIntent)

        // Bildirimi oluştur ve göster
        val notification = builder.build()
        // A fixed id replaces the previous prayer notification rather than stacking a new one.
        notificationManager.notify(notificationId, notification)

        // Playback starts after notify, so the dismiss intent can already stop the player held in
        // the companion.
        if (item.notificationItem.notificationType == ADHAN){
            playAdhan(context, item.notificationItem.soundPath)
        }
    }

    internal suspend fun rescheduleAlarms(
        context: Context,
        calendar: PrayerCalendar
    ) {
        // Without a saved location nothing is recalculated or scheduled.
        val location = preferences.locationSource.first() ?: return

        // saatlerin oluşturulması için bir sonraki zamanı hesapla
        val nextDay: Instant = calendar.date.plus(1.days)

        // Nextday parametresine göre sonraki güne ait ezan saatlerini al
        val nextPrayerCalendar = calculatorHelper.calculatePrayerTimes(calendar.prayerItems,location,nextDay)

        // Yeniden hesaplanan prayerCalendarı kaydet
        preferences.savePrayerCalendar(nextPrayerCalendar)

        // Bir sonraki alarmı kur
        PrayerAlarmScheduler(context).schedule()
    }

    /**
     * The sound path is an asset name opened with openFd, so the asset must be stored
     * uncompressed; any failure is only logged.
     */
    private fun playAdhan(context: Context, adhanAssetFile: String) {
        try {
            // Asset dosyasını açın
            // The player keeps its own copy of the descriptor, so this one is closed once it is set.
            context.assets.openFd(adhanAssetFile).use { assetFileDescriptor ->
                // Any previous player left in the companion is overwritten here without being
                // released.
                mediaPlayer = MediaPlayer().apply {
                    setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
                    prepare()
                    isLooping = false
                    start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createAlarmActivityIntent(context: Context, prayerItem: PrayerItem): PendingIntent {
        val activityIntent =
            Intent(context, AlarmActivity::class.java).apply {
                // Verileri intent ile aktarmak için bundle kullan
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("EXTRA_PRAYER_ITEM_STRING", Gson().toJson(prayerItem))
            }

        // From API 31, PendingIntent needs an explicit mutability flag, so FLAG_IMMUTABLE is added
        // there; FLAG_UPDATE_CURRENT puts this prayer's extras in the one request-code-0 intent.
        val flags: Int = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            }
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }

        // PendingIntent oluştur
        return PendingIntent.getActivity(context, 0, activityIntent, flags)
    }

    /**
     * These static fields let NotificationDismissReceiver reach the player started here.
     */
    companion object {
        // Globals
        @JvmField var mediaPlayer: MediaPlayer? = null
        var isAdhanPlaying = false //Adhan sesi çalıyor mu?
    }
}
