/*
 * Resolves an unqualified, parameterless dependency from the receiver's Koin container. Kind 0
 * yields `PrayerSettingsRepository`; any other kind yields `PrayerCalculator`.
 */
package app.alarm

import app.location.PrayerSettingsRepository
import app.prayer2.PrayerCalculator
import com.dradaro.qibla.receivers.AlarmReceiver

internal class ServiceLookupProvider(
    private val receiver: AlarmReceiver,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> receiver.getKoin().get<Any>(
                PrayerSettingsRepository::class,
                null,
                null,
            )

            else -> receiver.getKoin().get<Any>(PrayerCalculator::class, null, null)
        }
    }
}
