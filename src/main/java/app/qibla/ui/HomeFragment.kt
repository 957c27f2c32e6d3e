/*
 * Shows the home screen: a prayer list, the Gregorian and Hijri dates, the location and the
 * nearest prayer. Clicks go to HomeClickListener, and row clicks and LiveData updates go to
 * PrayerCallback, both of which read back into this fragment's viewModel, adapter and binding. The
 * location observer asks for a calendar, and the calendar observer fills the dates and list and,
 * when the calendar's date is today, asks for the nearest prayer. setupViews must create the
 * adapter before the list and onPrayerClick use it.
 */
package app.qibla.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import app.base.InsetsPaddingListener
import base.ViewBindingFragment
import app.decoration.ItemSpacingDecoration
import app.list.PrayerItemAdapter
import app.prayer.PrayerViewModel
import com.dradaro.qibla.R
import com.dradaro.qibla.ui.activity.MainActivity
import ui.binding.HomeBinding

class HomeFragment : ViewBindingFragment<HomeBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this instance; the lazy
     * isn't synchronized and needs the fragment attached on first read.
     */
    val viewModel: PrayerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider.create(requireActivity())[PrayerViewModel::class]
    }
    var adapter: PrayerItemAdapter? = null
    /**
     * HomeClickListener requires both of these to be granted before it requests a location.
     */
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun onResume() {
        super.onResume()
        // The safe cast leaves the status bar alone when the host is some other activity.
        val mainActivity = requireActivity() as? MainActivity
        mainActivity?.setLightStatusBars(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = binding!!.content
        val decorView = requireActivity().window.decorView
        val listener = InsetsPaddingListener(true, false, content, false)
        // A view holds one such listener, so this replaces any listener already set on the decor
        // view.
        ViewCompat.setOnApplyWindowInsetsListener(decorView, listener)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HomeBinding {
        val view = layoutInflater.inflate(R.layout.home, null, false)
        return HomeBinding.bind(view)
    }

    override fun setupViews() {
        // A new adapter is made on each setupViews call, replacing the old one.
        adapter = PrayerItemAdapter(PrayerItemAdapter.diffCallback)

        binding!!.run {
            val decoration = run {
                // Spacing between items is 0, so only the horizontal spacing applies.
                val _32 = resources.getDimensionPixelOffset(R.dimen._32)
                ItemSpacingDecoration(spacingHorizontal = _32, spacingBetweenItem = 0)
            }

            prayerList.run {
                // Qualified because inside this run, a plain adapter would be the RecyclerView's
                // own property.
                adapter = this@HomeFragment.adapter
                addItemDecoration(decoration)
            }

            // Settings
            settingsCalendar.run {
                // Types 0, 1 and 2 select the branch in HomeClickListener.
                setOnClickListener(HomeClickListener(this@HomeFragment, 0))
            }
            settingsSound.run {
                setOnClickListener(HomeClickListener(this@HomeFragment, 1))
            }
            settingsLocation.run {
                setOnClickListener(HomeClickListener(this@HomeFragment, 2))
            }
        }

        adapter?.run {
            // Type 0 receives the clicked position and opens the offset screen.
            onPrayerClick = PrayerCallback(this@HomeFragment, 0)
        }

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.calendar.observe(viewLifecycleOwner, PrayerCallback(this, 1))
        // distinctUntilChanged keeps an equal location from loading the calendar again.
        viewModel.location.distinctUntilChanged().observe(viewLifecycleOwner, PrayerCallback(this, 2))
    }
}
