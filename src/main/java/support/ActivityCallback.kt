package support

import android.view.View
import android.view.ViewGroup
import com.dradaro.qibla.ui.activity.MainActivity
import com.google.android.gms.ads.AdView

/**
 * MainActivity's part of the banner: a loaded banner replaces the shimmer placeholder in the ad
 * container; without an ad the placeholder and the empty container are hidden.
 */
class ActivityCallback(private val activity: MainActivity) {

    fun onBannerLoaded(bannerView: Any?) {
        // The cast throws unless the object passed is an AdView.
        val banner = bannerView as AdView
        activity.ui.shimmerLayout.stopShimmer()
        activity.ui.shimmerLayout.visibility = View.GONE
        // Clearing first keeps at most one banner in the container.
        activity.ui.adContainer.removeAllViews()
        (banner.parent as? ViewGroup)?.removeView(banner)
        activity.ui.adContainer.addView(banner)
    }

    fun onBannerFailed() {
        activity.ui.shimmerLayout.stopShimmer()
        activity.ui.shimmerLayout.visibility = View.GONE
        // The whole container is hidden so the empty slot takes no space.
        activity.ui.adContainer.visibility = View.GONE
    }
}
