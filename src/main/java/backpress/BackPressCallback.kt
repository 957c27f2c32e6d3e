package backpress

import androidx.activity.OnBackPressedCallback
import com.dradaro.qibla.ui.activity.MainActivity

/**
 * Back on the main screen: closes an opened detail screen first, then returns to the first page,
 * then leaves.
 */
class BackPressCallback(private val activity: MainActivity) : OnBackPressedCallback(true) {

    /**
     * The order matters. A pushed detail fragment closes before the pager moves, and only page 0
     * lets the activity finish.
     */
    override fun handleOnBackPressed() {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else if (activity.ui.viewPager.currentItem != 0) {
            activity.ui.viewPager.currentItem = 0
        } else {
            activity.finish()
        }
    }
}
