package app.qibla.ui

import com.dradaro.qibla.R

/**
 * Results of the qibla lookup for QiblaFragment; kind picks the value: 0 city name (String?),
 * 1 distance to the Kaaba (String), anything else the bearing in degrees (Double).
 */
class QiblaCallback(val owner: QiblaFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The page may already be gone when a late result arrives.
        if (owner.view == null) return
        // The view check must come before binding is read.
        val binding = owner.binding
        when (kind) {
            0 -> binding.cityText.text = (value as String?) ?: ""
            1 -> binding.distanceText.text = value as String
            else -> {
                owner.qiblaDegree = (value as Double).toFloat()
                // The Double value is formatted here, not the float kept in qiblaDegree.
                binding.degreeText.text = owner.getString(R.string.qibla_degree, value)
                // Redraws with the last heading, so the needle moves before the next sensor
                // reading.
                owner.rotateCompass(owner.azimuth)
            }
        }
    }
}
