/*
 * Decides where the splash screen goes after a two-second pause. If the stored privacy acceptance
 * flag is false, it goes to the rules screen. Otherwise, in a new coroutine, it goes to the
 * permission request or main screen, depending on whether a location is saved.
 */
package app.qibla.glue

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dradaro.qibla.ads.MyApplication
import com.dradaro.qibla.ui.activity.MainActivity
import com.dradaro.qibla.ui.activity.RequestPermissionActivity
import com.dradaro.qibla.ui.activity.RulesActivity
import com.dradaro.qibla.ui.activity.SplashScreenActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import prefs.PreferenceFlow
import app.location.PrayerSettingsRepository

internal suspend fun splashLaunch(activity: SplashScreenActivity) {
    val repo = activity.viewModel.value as PrayerSettingsRepository

    // Only the first emitted value is taken, defaulting to false when the key is unset, and it is
    // stored in navigated.
    activity.navigated = PreferenceFlow(repo.dataStore(repo.context).data, PrayerSettingsRepository.ISS_ALLOW_PRIVACY_KEY, false).first()

    delay(2000)

    if (!activity.navigated) {
        // Go to Rules FIRST
        val i = Intent(activity, RulesActivity::class.java)
        activity.startActivity(i)
        activity.finish()
    } else {
        // Check if permissions needed
        activity.lifecycleScope.launch {
            val repo = activity.viewModel.value as PrayerSettingsRepository
            
            // Await the first value from the flow
            val locationData = repo.locationSource.first()
            // No saved location means the user must grant permission first.
            val shouldRequest = locationData == null

            // Start ad initialization before leaving the splash
            (activity.application as? MyApplication)?.initializeAds(null)

            // Ad initialization above is only started, not awaited, so navigation happens right
            // away.
            val target = if (shouldRequest) {
                RequestPermissionActivity::class.java
            } else {
                MainActivity::class.java
            }
            activity.startActivity(Intent(activity, target))
            activity.finish()
        }
    }
}
