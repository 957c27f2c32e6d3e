package ads

import adrequest.LoadAdError
import android.util.Log
import app.state.ComponentHolder
import support.ActivityCallback

/**
 * Listener of MainActivity's banner: hands the result to the activity's banner callback held by
 * the binder.
 */
class AdListenerWrapper(private val adBinder: ComponentHolder) : AdListener() {

    /**
     * The binder's primary must be an ActivityCallback. Any other holder throws ClassCastException
     * on either result.
     */
    override fun onAdLoaded() {
        (adBinder.primary as ActivityCallback).onBannerLoaded(adBinder.bannerAdView)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("MainActivity", "Banner not loaded: $error")
        (adBinder.primary as ActivityCallback).onBannerFailed()
    }
}
