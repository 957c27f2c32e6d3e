package app.prayer

import app.location.SettingsRepository
import com.google.gson.Gson
import com.dradaro.qibla.model.UserLocation

private suspend fun PrayerViewModel.saveLocation(location: UserLocation) {
    // The location is stored as JSON under one key, so each save replaces the previous one.
    settings.setString(SettingsRepository.USER_LOCATION_KEY, Gson().toJson(location))
}
