package app.prayer

import kotlinx.coroutines.flow.collectLatest

/**
 * Feeds the repository's calendar source into [CalculationSettingsObserver].
 */
suspend fun CalculationSettingsCollector(viewModel: PrayerViewModel) {
    // With collectLatest, a newer calendar source value cancels an observer call still in progress
    // for the previous one.
    viewModel.settings
        .calendarSource
        .collectLatest(CalculationSettingsObserver(viewModel))
}
