/*
 * Acts as a single function object that does one of two jobs, chosen by its constructor. It either
 * forwards a fix's latitude and longitude to a location callback (or signals a result callback
 * when there is no fix), or it dismisses a loading dialog and shows a toast. Each constructor
 * stores its arguments in the untyped target and geocoderFetcher fields, and invoke casts them
 * back according to variant.
 */
package app.location

import android.app.Dialog
import android.location.Location
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.prayer.ResultCallback
import app.prayer2.LocationCallbackImpl
import com.dradaro.qibla.R

internal class LocationResultHandler : (Any?) -> Unit {
    // 0: handles a location lookup result, 1: closes the loading dialog and shows a hint
    private val variant: Int
    private val target: Any?
    val geocoderFetcher: Any?


    constructor(
        locationAwareImpl: ReverseGeocoder?,
        locationCallbackImpl: LocationCallbackImpl?,
        resultCallback: ResultCallback?
    ) {
        this.variant = 0
        this.target = locationCallbackImpl
        this.geocoderFetcher = resultCallback
    }

    constructor(loadingResource: Pair<*, Dialog>, activity: Fragment?) {
        this.variant = 1
        this.target = loadingResource
        this.geocoderFetcher = activity
    }

    override fun invoke(value: Any?) {
        when (this.variant) {
            0 -> {
                val location = value as Location?
                if (location != null) {
                    (this.target as LocationCallbackImpl?)!!.invoke(
                        Pair(
                            location.latitude,
                            location.longitude
                        )
                    )
                } else {
                    (this.geocoderFetcher as ResultCallback?)!!.invoke(Unit)
                }
            }
            else -> {
                // Only the dialog in the pair's second slot is used; the first element is ignored.
                val loadingResource = this.target as Pair<*, *>
                val activity = this.geocoderFetcher as Fragment?
                (loadingResource.second as Dialog).dismiss()
                // The fragment must be attached, because requireContext throws otherwise.
                Toast.makeText(
                    activity!!.requireContext(),
                    activity.getString(R.string.set_custom_location),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
