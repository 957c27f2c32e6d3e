package callbacks

import adrequest.LoadAdError
import appopen.OpenAd
import com.dradaro.qibla.ads.MyApplication

/**
 * Load callback of the app-open ad: keeps a loaded ad on the application and reports to the
 * caller of MyApplication.initializeAds whether an ad came.
 */
class AppOpenLoadCallback(
    private val application: MyApplication,
    private val callBack: ((Boolean) -> Unit)?
) : OpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: OpenAd) {
        // The ad is stored before the callback runs, so the caller can use application.appOpenAd
        // at once.
        application.appOpenAd = ad
        callBack?.invoke(true)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // A failed load leaves any earlier appOpenAd in place; a null callBack is skipped.
        callBack?.invoke(false)
    }
}
