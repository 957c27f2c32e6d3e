/*
 * Reacts to three kinds of values from the city search screen: a chosen city, the search-mode flag
 * and a new result list.
 */
package app.qibla.glue

import android.app.Activity
import android.view.View
import app.prayer.PrayerViewModel
import com.dradaro.qibla.model.CityInfo
import com.dradaro.qibla.model.UserLocation
import com.dradaro.qibla.ui.activity.SelectCityActivity
import ui.binding.SearchBinding

class SelectCityCallback(
    private val activity: SelectCityActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as CityInfo
                // The chosen city becomes the saved location. RESULT_OK tells the caller a city
                // was picked before this screen closes.
                val location = UserLocation(it.city, it.alphaCode, it.latitude.toDouble(), it.longitude.toDouble())
                (activity.viewModel.value as PrayerViewModel).updateLocation(location)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            1 -> {
                // Swaps the title bar and the search bar
                val it = value as Boolean
                val binding = activity.viewBinding() as SearchBinding
                if (it) {
                    // INVISIBLE rather than GONE keeps the hidden bar's space, so the layout does
                    // not shift when the bars swap.
                    binding.titleBar.visibility = View.INVISIBLE
                    binding.searchView.visibility = View.VISIBLE
                } else {
                    binding.searchView.visibility = View.INVISIBLE
                    binding.titleBar.visibility = View.VISIBLE
                }
            }
            else -> {
                val it = value as List<CityInfo>
                // If no adapter has been set yet, the list is dropped.
                activity.adapter?.submitList(it)
            }
        }
    }
}
