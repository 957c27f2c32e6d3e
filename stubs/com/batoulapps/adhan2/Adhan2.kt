// Stand-in for the adhan2 (com.batoulapps.adhan2) Kotlin API the app calls; every calculation is
// handed on to the served Java library com.batoulapps.adhan 1.2.1.
package com.batoulapps.adhan2

import com.batoulapps.adhan2.data.DateComponents
import kotlinx.datetime.Instant
import java.util.Date

enum class Madhab { SHAFI, HANAFI }

enum class HighLatitudeRule { MIDDLE_OF_THE_NIGHT, SEVENTH_OF_THE_NIGHT, TWILIGHT_ANGLE }

enum class CalculationMethod {
    MUSLIM_WORLD_LEAGUE, EGYPTIAN, KARACHI, UMM_AL_QURA, DUBAI, MOON_SIGHTING_COMMITTEE,
    NORTH_AMERICA, KUWAIT, QATAR, SINGAPORE, TURKEY, OTHER;

    val parameters: CalculationParameters
        get() = if (this == TURKEY) {
            // adhan 1.2.1 has no Turkey (Diyanet) method: its angles and minute adjustments
            CalculationParameters(
                fajrAngle = 18.0, ishaAngle = 17.0, method = TURKEY,
                methodAdjustments = PrayerAdjustments(sunrise = -7, dhuhr = 5, asr = 4, maghrib = 7)
            )
        } else {
            val p = com.batoulapps.adhan.CalculationMethod.valueOf(name).parameters
            CalculationParameters(
                fajrAngle = p.fajrAngle, ishaAngle = p.ishaAngle, ishaInterval = p.ishaInterval, method = this,
                methodAdjustments = p.methodAdjustments.let {
                    PrayerAdjustments(it.fajr, it.sunrise, it.dhuhr, it.asr, it.maghrib, it.isha)
                }
            )
        }
}

data class PrayerAdjustments(
    val fajr: Int = 0,
    val sunrise: Int = 0,
    val dhuhr: Int = 0,
    val asr: Int = 0,
    val maghrib: Int = 0,
    val isha: Int = 0
) {
    internal fun toAdhan() = com.batoulapps.adhan.PrayerAdjustments(fajr, sunrise, dhuhr, asr, maghrib, isha)
}

data class CalculationParameters(
    val fajrAngle: Double,
    val ishaAngle: Double = 0.0,
    val ishaInterval: Int = 0,
    val method: CalculationMethod = CalculationMethod.OTHER,
    val madhab: Madhab = Madhab.SHAFI,
    val highLatitudeRule: HighLatitudeRule? = null,
    val adjustments: PrayerAdjustments = PrayerAdjustments(),
    val methodAdjustments: PrayerAdjustments = PrayerAdjustments()
)

data class Coordinates(val latitude: Double, val longitude: Double)

class PrayerTimes(coordinates: Coordinates, dateComponents: DateComponents, parameters: CalculationParameters) {
    val fajr: Instant
    val sunrise: Instant
    val dhuhr: Instant
    val asr: Instant
    val maghrib: Instant
    val isha: Instant

    init {
        // The Java library is given OTHER for Turkey, and that constructor carries no method
        // adjustments, so Turkey's minute offsets reach the result only through the
        // methodAdjustments set on p below.
        val method = if (parameters.method == CalculationMethod.TURKEY) com.batoulapps.adhan.CalculationMethod.OTHER
        else com.batoulapps.adhan.CalculationMethod.valueOf(parameters.method.name)
        // A positive ishaInterval picks the Java constructor that puts isha that many minutes
        // after maghrib, and ishaAngle is then not passed on.
        val p = if (parameters.ishaInterval > 0) {
            com.batoulapps.adhan.CalculationParameters(parameters.fajrAngle, parameters.ishaInterval, method)
        } else {
            com.batoulapps.adhan.CalculationParameters(parameters.fajrAngle, parameters.ishaAngle, method)
        }
        p.madhab = com.batoulapps.adhan.Madhab.valueOf(parameters.madhab.name)
        // A null rule means the recommended one for the latitude, as in adhan2
        val rule = parameters.highLatitudeRule
            ?: if (coordinates.latitude > 48) HighLatitudeRule.SEVENTH_OF_THE_NIGHT else HighLatitudeRule.MIDDLE_OF_THE_NIGHT
        p.highLatitudeRule = com.batoulapps.adhan.HighLatitudeRule.valueOf(rule.name)
        p.adjustments = parameters.adjustments.toAdhan()
        p.methodAdjustments = parameters.methodAdjustments.toAdhan()
        val times = com.batoulapps.adhan.PrayerTimes(
            com.batoulapps.adhan.Coordinates(coordinates.latitude, coordinates.longitude),
            com.batoulapps.adhan.data.DateComponents(dateComponents.year, dateComponents.month, dateComponents.day),
            p
        )
        fajr = times.fajr.toKotlinInstant()
        sunrise = times.sunrise.toKotlinInstant()
        dhuhr = times.dhuhr.toKotlinInstant()
        asr = times.asr.toKotlinInstant()
        maghrib = times.maghrib.toKotlinInstant()
        isha = times.isha.toKotlinInstant()
    }

    // adhan 1.2.1 leaves the clock's milliseconds in its whole-minute times; adhan2 gives whole seconds
    private fun Date.toKotlinInstant() = Instant.fromEpochMilliseconds(time - time % 1000)
}
