package adcallback

import adholder.AppOpenAdHolder
import adrequest.LoadAdError
import app.core.MultiDelegate
import appopen.FullScreenContentCallback
import com.dradaro.qibla.ads.MyApplication

/**
 * Full-screen callback of the app-open ad shown after the rules are accepted: once the ad is
 * closed or cannot be shown, the used ad is dropped, a new one is loaded and the user goes on to
 * the permission request.
 */
class AppOpenAdCallback(
    private val delegate: MultiDelegate,
    private val application: MyApplication
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        finish()
    }

    override fun onAdFailedToShowFullScreenContent(error: LoadAdError) {
        finish()
    }

    /**
     * Dismissed and failed-to-show both end here. The used ad is cleared from the holder and the
     * application before loadAppOpenAd, and then the permission request opens.
     */
    private fun finish() {
        AppOpenAdHolder.pendingAd = null
        application.appOpenAd = null
        application.loadAppOpenAd()
        delegate.redirectToPermissionRequest()
    }
}
