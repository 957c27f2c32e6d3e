/*
 * Replaces the cities value with the DAO's matches for the query.
 */
package app.prayer

import app.prayer2.PrayerCalculatorImpl

internal suspend fun PrayerViewModel.searchCity(query: String) {
    cities.value = (calculator as PrayerCalculatorImpl).cityDao.searchCities(query)
}
