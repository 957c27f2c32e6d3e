/*
 * Starts PrayerTimeService once the device finishes booting: as a foreground service from Android
 * 8.0 on, and as a plain started service on older versions.
 */
package com.dradaro.qibla.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dradaro.qibla.services.PrayerTimeService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.location.PrayerSettingsRepository

class BootReceiver : BroadcastReceiver(), KoinComponent {
    private val preferences: PrayerSettingsRepository by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Boot başarıyla tamamlandığında eylemleri gerçekleştir
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED && context != null) {
            val serviceIntent = Intent(context, PrayerTimeService::class.java)
            // From Android 8.0 an app in the background must use startForegroundService, and the
            // service must then promptly call startForeground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Oreo (8) ve sonrası için foreground servis başlatma
                context.startForegroundService(serviceIntent)
            } else {
                // Eski sürümler için normal servis başlatma
                context.startService(serviceIntent)
            }
        }
    }
}
