/*
 * Bridges the callback-style Geocoder API to a suspended coroutine. Results resume it with the
 * address list, and errors resume it with null instead of throwing.
 */
package app.location

import android.location.Address
import android.location.Geocoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GeocodeContinuationListener(continuation: Continuation<List<Address?>?>) :
    Geocoder.GeocodeListener {
    val continuation: Continuation<List<Address?>?>

    init {
        this.continuation = continuation
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        continuation.resume(addresses)
    }

    override fun onError(errorMessage: String?) {
        continuation.resume(null)
    }
}
