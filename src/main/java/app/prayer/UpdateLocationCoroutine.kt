/*
 * Keeps loading visible for at least two seconds from startTime, then clears it and applies the
 * location.
 */
package app.prayer

import com.dradaro.qibla.model.UserLocation
import kotlinx.coroutines.delay

internal suspend fun PrayerViewModel.updateUserLocation(
    startTime: Long,
    onLoading: ((Boolean) -> Unit)?,
    userLocation: UserLocation,
) {
    // If loading started 500 ms ago, this waits 1500 ms.
    val delayTime = 2000 - (System.currentTimeMillis() - startTime)
    if (delayTime > 0) delay(delayTime)
    onLoading?.invoke(false)
    updateLocation(userLocation)
}
