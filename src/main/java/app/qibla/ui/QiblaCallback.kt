package app.qibla.ui

import com.dradaro.qibla.R

/**
 * Results of the qibla lookup for QiblaFragment; kind picks the value: 0 city name (String?),
 * 1 distance to the Kaaba (String), anything else the bearing in degrees (Double).
 */
class QiblaCallback(val owner: QiblaFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The page may already be gone when a late result arrives.
        if (owner.view == null) return
        val binding = owner.binding
        when (kind) {
            0 -> binding.cityText.text = (p1 as String?) ?: ""
            1 -> binding.distanceText.text = p1 as String
            else -> {
                owner.qiblaDegree = (p1 as Double).toFloat()
                binding.degreeText.text = owner.getString(R.string.qibla_degree, p1)
                owner.rotateCompass(owner.azimuth)
            }
        }
    }
}
