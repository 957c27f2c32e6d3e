package adholder

import appopen.OpenAd

/**
 * The app-open ad that is being shown, kept while its full-screen callbacks may still come.
 */
object AppOpenAdHolder {
    /**
     * Gives Java callers static accessors. AppOpenAdCallback clears it when the ad ends.
     */
    @JvmStatic
    var pendingAd: OpenAd? = null
}
