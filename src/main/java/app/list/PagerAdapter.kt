/*
 * Gives MainActivity's pager its three pages, building a new fragment each time the pager asks for
 * a position.
 */
package app.list

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.qibla.ui.HomeFragment
import app.qibla.ui.LocationSettingsFragment
import app.qibla.ui.QiblaFragment
import com.dradaro.qibla.ui.activity.MainActivity

/**
 * Pages of MainActivity's pager, in bottom navigation order: 0 home, 1 qibla, 2 settings.
 */
class PagerAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    /**
     * Every position above 1 gives the settings page; with a count of 3 that is only position 2.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> QiblaFragment()
        else -> LocationSettingsFragment()
    }
}
