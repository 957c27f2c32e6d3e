/*
 * Serializes the location to JSON with Gson and stores it under the user-location settings key.
 */
package app.prayer

import app.location.PrayerSettingsRepository
import com.google.gson.Gson
import com.dradaro.qibla.model.UserLocation

internal suspend fun PrayerViewModel.saveLocation(location: UserLocation) {
    settings.setString(PrayerSettingsRepository.USER_LOCATION_KEY, Gson().toJson(location))
}
