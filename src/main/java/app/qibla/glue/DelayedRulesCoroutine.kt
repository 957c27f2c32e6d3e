package app.qibla.glue

import com.dradaro.qibla.ads.MyApplication
import com.dradaro.qibla.ui.activity.RulesActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

// Waits up to five seconds for the ad setup to report back
internal suspend fun delayedRules(activity: RulesActivity) {
    // withTimeoutOrNull yields null after 5000 ms, and also right away if the application is not
    // MyApplication, since then resume is never called.
    val appReady = withTimeoutOrNull(5000) {
        suspendCancellableCoroutine<Boolean> { c ->
            (activity.application as? MyApplication)?.initializeAds {
                c.resume(true)
            }
        }
    }
    
    // Hide the loader
    activity.showProgress(false)
}
