/*
 * Runs a foreground service that keeps an ongoing notification showing the next prayer and the
 * time left until it. onStartCommand creates the channel, starts the service in the foreground
 * with the time-left row hidden, then loads the stored calendar and schedules an alarm. After
 * that, time tick and time change broadcasts post timestamps into a LiveData that is observed for
 * the service's lifecycle, and each one launches refreshPrayerTimes on the IO scope. When the
 * stored calendar has no prayer left, the next day is calculated and saved, and then the calendar
 * is read again.
 */
package com.dradaro.qibla.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import app.alarm.PrayerAlarmScheduler
import app.prayer2.PrayerCalculator

import com.dradaro.qibla.R
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.model.UserLocation
import com.dradaro.qibla.ui.activity.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

import kotlin.time.Duration.Companion.days

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

import app.location.PrayerSettingsRepository

import service.PrayerTimeBinder

import text.formatPrayerName

import time.formatTime

class PrayerTimeService
    : LifecycleService(), KoinComponent {

    // The `by inject()` delegates below resolve from the global Koin context, so Koin must be
    // started before those fields are first read.
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    // Last time-left text shown; showNotification reuses it when it is passed null.
    private var lastMessage = ""
    // The same id is used for startForeground and notify, so each refresh replaces the foreground
    // notification instead of adding another.
    private val notificationId = 111

    // Last prayer shown; it is used when showNotification receives a null item, so the prayer line
    // survives redraws.
    private var lastPrayerItem: PrayerItem? = null

    private val channelId = "prayer_time_notification_channel"
    private val channelName = "Prayer Time Notifications"

    // SupervisorJob keeps one failed refresh from cancelling the scope, so later ticks can still
    // launch work.
    val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val binder = PrayerTimeBinder()


    // Both hold the values read in the no-argument refreshPrayerTimes and stay null until it has
    // run once.
    private var calendar: PrayerCalendar? = null
    private var location: UserLocation? = null

    private val calendarSaver: PrayerSettingsRepository by inject()
    private val calendarCalculator: PrayerCalculator by inject()


    // Calculates the calendar up to one day after the given one and stores it
    suspend fun refreshPrayerTimes(
        calendar: PrayerCalendar,
        location: UserLocation
    ) {
        (calendar.date + 1.days).run {
            // The target date is one day after the calendar's date, and the result is saved
            // through the repository, where the no-argument overload reads it back from the flow.
            calendarCalculator.calculatePrayerTimes(
                calendar.prayerItems,
                location,
                this
            ).apply {
                calendarSaver.savePrayerCalendar(this@apply)
            }
        }
    }

    // Reads the stored calendar and location, moves on a day once the day's prayers are over,
    // and shows the next prayer with the time left
    suspend fun refreshPrayerTimes() {
        // first() takes the value stored now; both fields are reassigned on every call.
        calendar = calendarSaver.getPrayerItemSaveFlow().first()
        location = calendarSaver.locationSource.first()
        val currentCalendar = calendar ?: return
        val now = Clock.System.now()
        // A null item means this calendar has no prayer after now.
        val item = currentCalendar.getPrayerCurrent(now)
        if (item == null) {
            // Without a stored location nothing is calculated and the notification is left as it
            // was.
            location?.let {
                refreshPrayerTimes(currentCalendar, it)
                // Reads the newly saved calendar again; this repeats until the stored calendar
                // yields a prayer after now.
                refreshPrayerTimes()
            }
            return
        }
        // Hours and the remaining minutes: 85 minutes left gives inWholeHours 1 and 85 % 60 = 25.
        val left = item.date - now
        showNotification(item, getString(R.string.time_left, left.inWholeHours, left.inWholeMinutes % 60))
    }


    private val timeChangeEvents = MutableLiveData<Long>()

    // Each broadcast posts the current millis, so consecutive ticks differ and pass
    // distinctUntilChanged.
    private val timeChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            timeChangeEvents.postValue(System.currentTimeMillis())
        }
    }


    // super.onBind lets LifecycleService dispatch its lifecycle events before the binder is
    // returned.
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
            addAction(Intent.ACTION_TIME_CHANGED)
        }
        // ACTION_TIME_TICK arrives once a minute and is only delivered to receivers registered at
        // runtime, which is why registerReceiver is used here.
        registerReceiver(timeChangeReceiver, intentFilter)

        serviceScope.launch {
            val currentCalendar = calendar ?: return@launch
            val currentLocation = location ?: return@launch
            refreshPrayerTimes(currentCalendar, currentLocation)
        }

        // Only repeats of the same millisecond value are dropped. Each tick reloads the stored
        // calendar and redraws the next prayer and the time left.
        timeChangeEvents.distinctUntilChanged().observe(this) {
            serviceScope.launch { refreshPrayerTimes() }
        }
    }

    // Any error while unregistering or cancelling is swallowed, so destruction does not throw.
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            unregisterReceiver(timeChangeReceiver)
            serviceScope.cancel()
        }
    }

    fun buildNotification(
        remoteViews: RemoteViews
    ): Notification {
        // The notification is ongoing and not auto-cancelled, uses the same layout collapsed and
        // expanded, and opens MainActivity when tapped.
        val builder = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.drawable.ic_launcher_foreground)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(remoteViews)
            setCustomBigContentView(remoteViews)
            setAutoCancel(false)
            setOngoing(true)
            setChannelId(channelId)
            setContentIntent(
                PendingIntent.getActivity(
                    this@PrayerTimeService,
                    0,
                    Intent(
                        this@PrayerTimeService,
                        MainActivity::class.java
                    ), if (Build.VERSION.SDK_INT >= 31) 67108864 else 134217728
                )
            )

        }
        return builder.build()
    }

    fun showNotification(item: PrayerItem?, timeFormatted: String?) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationLayout = RemoteViews(packageName, R.layout.custom_notification_layout)

        notificationLayout.setTextViewText(R.id.title, getString(R.string.next_prayer))

        // If both are null, the prayer line keeps the layout's default text.
        val currentItem = item ?: lastPrayerItem
        currentItem?.let {
            lastPrayerItem = it
            notificationLayout.setTextViewText(
                R.id.prayerTime,
                getString(
                    R.string.s_s,
                    it.name.formatPrayerName(),
                    it.date.formatTime()
                )
            )
        }
        // A null text keeps the previous message, which starts as an empty string.
        lastMessage = timeFormatted ?: lastMessage
        notificationLayout.setTextViewText(R.id.timeToPrayer, getString(R.string.s, lastMessage))
        notificationLayout.setViewVisibility(R.id.timeToPrayer, View.VISIBLE)

        val notification = buildNotification(notificationLayout)
        notificationManager.notify(notificationId, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent skips the notification setup and returns the superclass result.
        val intent = intent ?: return super.onStartCommand(null, flags, startId)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationLayout = RemoteViews(packageName, R.layout.custom_notification_layout)
        // The first notification hides the time-left row until a refresh fills it and makes it
        // visible.
        notificationLayout.setViewVisibility(R.id.timeToPrayer, View.GONE)

        // Channels exist only from API 26, and the channel must exist before startForeground posts
        // to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(channelId, channelName, importance)
            notificationManager.createNotificationChannel(channel)
        }

        val notification = buildNotification(notificationLayout)
        // On failure, the foreground state is removed and the error is logged, but the refresh
        // below still runs.
        val result = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompat.startForeground(
                    this,
                    notificationId,
                    notification,
                    0
                )
            } else {
                startForeground(notificationId, notification)
            }
        }.onFailure { exception ->
            stopForeground(STOP_FOREGROUND_REMOVE)
            "Error service Screen ${exception.message}".w(tag = "QWERT")
        }
        // Shows the next prayer at once and sets the exact alarm for it (first launch and after boot)
        serviceScope.launch {
            refreshPrayerTimes()
            PrayerAlarmScheduler(applicationContext).schedule()
        }
        // START_STICKY asks the system to recreate the service after killing it, and it then calls
        // this method with a null intent.
        return START_STICKY
    }


    companion object {
        const val INITIAL_VALUE = 0
    }
}
