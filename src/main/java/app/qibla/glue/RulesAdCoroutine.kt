/*
 * Marks the privacy rules as accepted in settings, then shows the application's app open ad and
 * attaches a full-screen callback built from a MultiDelegate. With no ad loaded, it requests a new
 * one and calls redirectToPermissionRequest directly.
 */
package app.qibla.glue

import adcallback.AppOpenAdCallback
import adholder.AppOpenAdHolder
import app.core.MultiDelegate
import com.dradaro.qibla.ads.MyApplication
import com.dradaro.qibla.ui.activity.RulesActivity
import app.location.PrayerSettingsRepository

// Stores the accepted flag, then shows the app open ad if one is loaded
internal suspend fun rulesAdCoroutine(activity: RulesActivity) {
    (activity.settings.value as PrayerSettingsRepository)
        .setBoolean(PrayerSettingsRepository.ISS_ALLOW_PRIVACY_KEY, true)
    val multi = MultiDelegate(29, activity)
    // If the application is not MyApplication, nothing after the stored flag runs and the screen
    // stays.
    val application = activity.application as? MyApplication
    if (application != null) {
        AppOpenAdHolder.pendingAd = application.appOpenAd
        val ad = AppOpenAdHolder.pendingAd
        if (ad != null) {
            ad.show(activity)
            val ad = AppOpenAdHolder.pendingAd
            if (ad != null) {
                ad.setFullScreenContentCallback(AppOpenAdCallback(multi, application))
            }
        } else {
            application.loadAppOpenAd()
            multi.redirectToPermissionRequest()
        }
    }
}
