/*
 * Applies a new setting value to LocationSettingsFragment, with kind choosing which one: it stores
 * the value's list index on the fragment and shows the matching label. For kinds 0 to 2 it
 * refreshes the calendar unless that kind's one-shot flag is set, then clears the flag.
 */
package app.qibla.ui

import com.batoulapps.adhan2.HighLatitudeRule
import com.batoulapps.adhan2.Madhab
import com.dradaro.qibla.R
import com.dradaro.qibla.my_enum.CalculatorMethod
import app.prayer2.PrayerCalculatorImpl

class SettingsValueHandler(private val owner: LocationSettingsFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) { when (kind) {
        0 -> {
            // A null or non-CalculatorMethod value is ignored entirely.
            val method = value as? CalculatorMethod
            if (method != null) {
                owner.savedAction = CalculatorMethod.entries.indexOf(method)
                owner.binding.methodText.text =
                    owner.getString(method.resIdString)
                // A true flag suppresses exactly one refresh, since it is reset to false right
                // after.
                if (!owner.permissionsRequested) {
                    owner.viewModel.refreshCalendar()
                }
                owner.permissionsRequested = false
            }
        }

        1 -> {
            val madhab = value as? Madhab
            if (madhab != null) {
                // Any madhab other than SHAFI maps to index 1, the hanafi label.
                owner.madhabIndex = if (madhab == Madhab.SHAFI) 0 else 1
                owner.binding.madhabText.text =
                    listOf(
                        (owner.viewModel.calculator as PrayerCalculatorImpl).context.getString(
                            R.string.shafi
                        ),
                        (owner.viewModel.calculator as PrayerCalculatorImpl).context.getString(
                            R.string.hanafi
                        )
                    )[owner.madhabIndex]
                if (!owner.locationEnabled) {
                    owner.viewModel.refreshCalendar()
                }
                owner.locationEnabled = false
            }
        }

        2 -> {
            val rule = value as? HighLatitudeRule
            // Unlike kinds 0 and 1, a null or wrong-type value is not ignored: it maps to 0.
            // SEVENTH_OF_THE_NIGHT gives 2, the third label, and any unlisted rule gives 3, so
            // getHighLatitudeRules must hold at least four entries.
            owner.retryCount = when (rule) {
                null -> 0
                HighLatitudeRule.MIDDLE_OF_THE_NIGHT -> 1
                HighLatitudeRule.SEVENTH_OF_THE_NIGHT -> 2
                else -> 3
            }
            owner.binding.highLatitudeText.text = owner.viewModel.getHighLatitudeRules()[owner.retryCount]
            if (!owner.locationListening) {
                owner.viewModel.refreshCalendar()
            }
            owner.locationListening = false
        }

        3 -> {
            // The hard cast throws for null or non-Boolean; true selects day, index 0.
            val shrafaState = value as Boolean
            owner.lastResult = if (shrafaState) 0 else 1
            owner.binding.dayNightText.text = listOf(
                (owner.viewModel.calculator as PrayerCalculatorImpl).context.getString(R.string.day),
                (owner.viewModel.calculator as PrayerCalculatorImpl).context.getString(R.string.night)
            )[owner.lastResult]
        }

        else -> {
            val isChecked = value as Boolean
            owner.binding.notificationsSwitch.isChecked = isChecked
        }
    }
    }
}
