/*
 * Resolves the user location: a given location is applied at once; otherwise loading is signalled
 * and the device's last known location is requested through the calculator's geocoder.
 */
package app.prayer

import app.prayer2.LocationCallbackImpl
import app.prayer2.PrayerCalculatorImpl
import app.location.LocationResultHandler
import com.dradaro.qibla.model.UserLocation

internal suspend fun PrayerViewModel.refreshLocation(
    userLocation: UserLocation?,
    onLoading: ((Boolean) -> Unit)?,
    onComplete: ((Unit) -> Unit)?,
) {
    if (userLocation == null) {
        onLoading?.invoke(true)
        // The start time is handed to the success callback along with onLoading.
        val startTime = System.currentTimeMillis()
        val onLocation = onLocationCallback(
            prayerViewModel = this,
            startTime = startTime,
            onLoading = onLoading
        )
        // One failure callback, wrapping onComplete, is shared by the location callback and the
        // result handler.
        val onFailure = ResultCallback(onComplete)
        val calculatorImpl = calculator as PrayerCalculatorImpl
        val callback = LocationCallbackImpl(calculatorImpl, onLocation, onFailure)
        val provider = calculatorImpl.geocoder
        // Hands the last known location to the callback once it is available
        provider.fusedClient.lastLocation.addOnSuccessListener(
            LocationResultHandler(
                provider,
                callback,
                onFailure
            )
        )
    } else updateLocation(userLocation)
}
