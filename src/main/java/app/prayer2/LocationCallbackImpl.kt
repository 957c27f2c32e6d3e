/*
 * Turns a latitude and longitude pair into a user location by reverse geocoding it on a background
 * coroutine. The first address found supplies the admin area and country code, and the result goes
 * to the settings callback. When no address is found, the other callback is told instead.
 */
package app.prayer2

import android.location.Address
import app.prayer.PrayerSettings
import app.prayer.ResultCallback
import com.dradaro.qibla.model.UserLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LocationCallbackImpl(
    private val calculator: PrayerCalculatorImpl,
    private val settings: PrayerSettings,
    private val onLocation: ResultCallback
) : Function1<Pair<Double, Double>, Unit> {

    override operator fun invoke(latlng: Pair<Double, Double>) {

        val latitude = latlng.first
        val longitude = latlng.second

        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            val addresses = calculator.geocoder.reverseGeocode(latitude, longitude)

            if (addresses != null) {
                // Only the first geocoder result is used; an empty list counts as no address.
                val address: Address? = addresses.firstOrNull()
                if (address != null) {
                    val location = UserLocation(
                        address.adminArea,
                        address.countryCode,
                        latitude,
                        longitude
                    )

                    settings.invoke(location)
                    // Returning here keeps a resolved address from also triggering the no-address
                    // callback below.
                    return@launch
                }
            }
            // No address could be resolved for the coordinates
            onLocation(Unit)
        }
    }
}
