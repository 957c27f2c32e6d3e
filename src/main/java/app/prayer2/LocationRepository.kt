package app.prayer2

import android.content.Context
import android.location.Address
import app.location.ReverseGeocoder
import app.qibla.ui.QiblaCallback
import com.dradaro.qibla.model.UserLocation
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class LocationRepository(
    context: Context,
    val geocoder: ReverseGeocoder
) {

    suspend fun updateQibla(
        location: UserLocation,
        city: QiblaCallback,
        distance: QiblaCallback,
        degree: QiblaCallback
    ) {
        val latitude = location.latitude
        val longitude = location.longitude

        val addresses = geocoder.reverseGeocode(latitude, longitude)
        if (addresses != null) {
            // Only the first result is read; an empty list gives no city.
            val address: Address? = addresses.firstOrNull()
            if (address != null) {
                city.invoke(address.subAdminArea)
            }
        }

        // Only an unset position (both coordinates within 0.001 of zero) gets no bearing or
        // distance; southern and western positions count like any other.
        if (abs(latitude) >= 1e-3 || abs(longitude) >= 1e-3) {

            val earthRadiusKm = 6371.0

            val lat1 = Math.toRadians(latitude)
            val lon1 = Math.toRadians(longitude)
            val lat2 = Math.toRadians(21.4224870)
            val lon2 = Math.toRadians(39.8262060)

            // Initial bearing from the current position towards the Kaaba
            val dLong = Math.toRadians(39.8262060 - longitude)
            val y = cos(lat2) * sin(dLong)
            val x = sin(lat2) * cos(lat1) - cos(dLong) * (cos(lat2) * sin(lat1))

            // atan2 returns -180..180 degrees; adding 360 and taking the remainder maps it to
            // 0..360, e.g. -30 becomes 330.
            val degreeQibla = (Math.toDegrees(atan2(y, x)) + 360.0) % 360.0

            degree.invoke(degreeQibla)

            // Haversine great-circle distance
            val deltaLat = lat2 - lat1
            val deltaLon = lon2 - lon1
            val a =
                sin(deltaLat / 2.0).pow(2.0) + cos(lat1) * cos(lat2) * sin(deltaLon / 2.0).pow(2.0)
            // c is the central angle in radians; times 6371 km gives distance, e.g. c = 0.5 yields
            // 3185.5 km.
            val c = 2.0 * atan2(sqrt(a), sqrt(1 - a))
            val distanceInKm = earthRadiusKm * c


            // The distance is formatted to two decimals in the default locale, so the decimal
            // separator can vary.
            distance.invoke("%.2f km".format(distanceInKm))
        }
    }


}
