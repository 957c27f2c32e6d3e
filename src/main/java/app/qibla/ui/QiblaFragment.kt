package app.qibla.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.location.CompassSensorListener
import app.prayer.PrayerViewModel
import base.ViewBindingFragment
import ui.binding.QiblaBinding

/**
 * Qibla page (page 1 of MainActivity): bearing, distance and city of the saved location, and a
 * compass turned by the device sensors while the page is shown.
 */
class QiblaFragment : ViewBindingFragment<QiblaBinding>() {

    /** The activity's view model, shared with the other pages. */
    val viewModel: PrayerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider.create(requireActivity())[PrayerViewModel::class]
    }
    var compassListener: CompassSensorListener? = null
    var qiblaDegree = 0f
    var azimuth = 0f

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): QiblaBinding =
        QiblaBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Each non-null location starts a new fetch. A null one leaves the values already shown.
        viewModel.location.observe(viewLifecycleOwner) { location ->
            if (location != null) {
                viewModel.fetchCalendar(
                    location,
                    QiblaCallback(this, 0),
                    QiblaCallback(this, 1),
                    QiblaCallback(this, 2)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new listener is created on every resume and released in onPause, so the sensors run
        // only while the page is resumed.
        compassListener = CompassSensorListener(requireContext()).also {
            it.callback = this
            it.start()
        }
    }

    override fun onPause() {
        super.onPause()
        compassListener?.stop()
        compassListener = null
    }

    /**
     * Called with the device heading (0..360, 0 = north): the dial turns against it and the needle
     * points at the qibla bearing relative to it.
     */
    fun rotateCompass(azimuth: Float) {
        this.azimuth = azimuth
        // Without a view only the heading is stored. A later QiblaCallback redraws with it.
        val root = view ?: return
        root.post {
            // Checked again because the view can be gone before the posted block runs.
            if (view != null) {
                binding.compass.rotation = -azimuth
                // With heading 90 and qibla 120, the dial turns to -90 and the needle to 30.
                binding.needle.rotation = qiblaDegree - azimuth
            }
        }
    }
}
