package errors

import android.util.Log
import consent.FormError
import consent.OnConsentInfoUpdateFailureListener
import tracking.TimeTracker

/**
 * Kind 13 (TimeTracker): the consent information update failed; ads are loaded anyway, with
 * whatever consent was stored before.
 */
class ErrorCallback(private val kind: Int, private val target: Any) : OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(error: FormError) {
        val tracker = target as TimeTracker
        // Elapsed time is measured from tracker.startTime: a start of 1000 and a current time of
        // 1450 log 450 ms.
        Log.w("RulesActivity", "Consent update failed after ${System.currentTimeMillis() - tracker.startTime} ms: ${error.errorCode} ${error.message}")
        // A failed consent update still leads to loading ads.
        tracker.activity.loadAds()
    }
}
