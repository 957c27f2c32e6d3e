package pager

import androidx.viewpager2.widget.ViewPager2
import ui.binding.MainBinding

/**
 * Kind 2: keeps the bottom navigation's checked item on the page shown.
 */
class PagerCallback(private val kind: Int, private val binding: MainBinding) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Pages and menu items must match one to one; a position past the last item throws.
        binding.bottomNavigation.menu.getItem(position).isChecked = true
    }
}
