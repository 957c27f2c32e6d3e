package app.prayer

import com.batoulapps.adhan2.HighLatitudeRule
import data.PrayerSettingsRepository
import kotlinx.coroutines.flow.collectLatest
import util.FlowAdapter

/**
 * Mirrors the stored high latitude rule into [PrayerViewModel.latitudeRuleFlow]
 */
suspend fun LatitudeRuleCollector(viewModel: PrayerViewModel) {
    // collectLatest cancels handling of an older value when a newer one arrives, so the flow ends
    // up holding the last stored rule.
    FlowAdapter(
        viewModel.settings
            .observe(PrayerSettingsRepository.latitudeRuleKey)
    ).collectLatest { value: HighLatitudeRule -> viewModel.latitudeRuleFlow.value = value }
}
