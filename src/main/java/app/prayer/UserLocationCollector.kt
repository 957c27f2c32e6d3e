/*
 * Copies each location from the settings repository's locationSource into the view model's
 * location state, null values included.
 */
package app.prayer

import com.dradaro.qibla.model.UserLocation
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes user coordinates
 */
suspend fun UserLocationCollector(viewModel: PrayerViewModel) {
    // This call suspends while locationSource keeps emitting, so cancelling the calling coroutine
    // stops the updates.
    viewModel.settings
        .locationSource
        .collectLatest { location: UserLocation? ->
            viewModel.location.value = location
        }
}
