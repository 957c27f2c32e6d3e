package app.prayer

import app.prayer2.PrayerCalculatorImpl

private suspend fun PrayerViewModel.searchCity(query: String) {
    // Only works when calculator is a PrayerCalculatorImpl; any other type throws on the cast.
    cities.i((calculator as PrayerCalculatorImpl).cityDao.searchCities(query))
}
