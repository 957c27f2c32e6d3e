package service

import android.os.Binder

/**
 * Binder handed to clients bound to PrayerTimeService.
 */
class PrayerTimeBinder : Binder()
