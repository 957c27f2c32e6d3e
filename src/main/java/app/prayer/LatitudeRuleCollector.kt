package app.prayer

import com.batoulapps.adhan2.HighLatitudeRule
import kotlinx.coroutines.flow.collectLatest

/**
 * Mirrors the stored high latitude rule into [PrayerViewModel.highLatitudeRule]
 */
suspend fun LatitudeRuleCollector(viewModel: PrayerViewModel) {
    // collectLatest cancels handling of an older value when a newer one arrives, so the flow ends
    // up holding the last stored rule.
    viewModel.settings
        .latitudeRule
        .collectLatest { value: HighLatitudeRule? -> viewModel.highLatitudeRule.value = value }
}
