/*
 * Turns a latitude and longitude into up to five addresses with the platform Geocoder. It returns
 * null when there is no connected network or when the lookup fails. Before API 33 it makes the
 * blocking call; from API 33 on, it suspends until the listener-based call answers.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.os.Build
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.suspendCoroutine

class ReverseGeocoder(private val context: Context) {
    val fusedClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @SuppressLint("MissingPermission")
    suspend fun reverseGeocode(latitude: Double, longitude: Double): List<Address?>? {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        if (info == null || !info.isConnected) {
            return null
        }
        val geocoder = Geocoder(context)
        try {
            // Below TIRAMISU the blocking overload runs on the caller's thread, so this should be
            // called off the main thread.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                try {
                    return geocoder.getFromLocation(latitude, longitude, 5)
                } catch (e: Exception) {
                    return null
                }
            }
            // Resumes once GeocodeContinuationListener answers, with addresses on success or null
            // on error.
            return suspendCoroutine { continuation ->
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    5,
                    GeocodeContinuationListener(continuation)
                )
            }
        } catch (e: Exception) {
            return null
        }
    }

    companion object {
        private var instance: ReverseGeocoder? = null
    }
}
