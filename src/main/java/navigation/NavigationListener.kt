package navigation

import android.view.MenuItem
import com.dradaro.qibla.ui.activity.MainActivity
import com.dradaro.qibla.ui.activity.RulesActivity
import com.google.android.material.navigation.NavigationBarView
import consent.OnConsentInfoUpdateSuccessListener
import ui.binding.MainBinding

/**
 * Kind 6 (RulesActivity, TimeTracker): consent information updated, so ads may load.
 * Kind 12 (MainBinding, MainActivity): a bottom navigation item shows its page.
 */
class NavigationListener(
    private val first: Any,
    private val kind: Int,
    private val second: Any,
) : NavigationBarView.OnItemSelectedListener, OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        // Consent updates are ignored for any kind other than 6.
        if (kind == 6) {
            (first as RulesActivity).loadAds()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Only kind 12 may be used here; for kind 6, first is not a MainBinding and the cast
        // throws.
        val binding = first as MainBinding
        val menu = binding.bottomNavigation.menu
        // Page index equals menu position, so the menu order must match the pager's page order.
        for (index in 0 until menu.size()) {
            if (menu.getItem(index) == item) {
                // Pages change without the slide animation, as swiping is off.
                binding.viewPager.setCurrentItem(index, false)
            }
        }
        // Returning true shows the tapped item as selected.
        return true
    }
}
