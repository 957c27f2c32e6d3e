package wrappers

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.prayer.PrayerViewModel
import app.prayer.searchCity
import com.dradaro.qibla.ui.activity.SelectCityActivity
import kotlinx.coroutines.launch

/**
 * Two uses: the splash screen's view binding (only the root is kept), and the city search view's
 * query listener, which filters the city list by the typed text (an empty text lists all cities).
 */
class HostWrapper private constructor(
    private val root: View?,
    private val activity: SelectCityActivity?,
) : ViewBinding, SearchView.OnQueryTextListener {

    constructor(root: ConstraintLayout) : this(root, null)

    constructor(activity: SelectCityActivity) : this(null, activity)

    /**
     * Only the layout constructor sets root, so on a search-listener instance this throws
     * NullPointerException.
     */
    override fun getRoot(): View = root!!

    override fun onQueryTextChange(newText: String?): Boolean {
        search(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        search(query)
        // Returning false keeps the SearchView's own submit handling; typing has already filtered
        // the list.
        return false
    }

    private fun search(query: String?) {
        // This needs the activity constructor. The cast throws if the activity's view model is not
        // a PrayerViewModel.
        val viewModel = activity!!.viewModel.value as PrayerViewModel
        // Blank text, spaces included, reloads the full list instead of searching.
        if (query.isNullOrBlank()) {
            viewModel.loadCities()
        } else {
            viewModel.viewModelScope.launch { viewModel.searchCity(query) }
        }
    }
}
