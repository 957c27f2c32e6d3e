/*
 * Click handling for the city search screen's back and search buttons, driven by the searchQuery
 * flag.
 */
package app.qibla.glue

import android.view.View
import com.dradaro.qibla.ui.activity.SelectCityActivity

internal class SelectCityClickListener(
    private val activity: SelectCityActivity,
    private val kind: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                // Back: leave search mode first, otherwise close the screen
                if (activity.searchQuery.value == true) {
                    activity.searchQuery.value = false
                }else  activity.finish()
            }
            else -> {
                // A null flag counts as false, so the first tap turns search on.
                activity.searchQuery.value = !(activity.searchQuery.value ?: false)
            }
        }
    }
}
