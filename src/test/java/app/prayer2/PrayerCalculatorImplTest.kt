/*
 * Robolectric tests of the prayer-time calculator resolved from Koin. Each call writes the
 * calculation method, the madhab and a blank high-latitude rule into the settings repository. It
 * then computes the default calendar's items for one fixed instant, so results are repeatable and
 * can be compared call by call. The tests check how AUTO resolves per country, the order of the
 * six times, the gap between the last two, and which time alone the madhab moves.
 */
package app.prayer2

import app.location.PrayerSettingsRepository
import app.prayer.DefaultCalendars
import app.prayer.PrayerTestData
import com.batoulapps.adhan2.Madhab
import com.dradaro.qibla.model.PrayerCalendar
import com.dradaro.qibla.model.UserLocation
import com.dradaro.qibla.my_enum.CalculatorMethod
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.minutes

@RunWith(RobolectricTestRunner::class)
class PrayerCalculatorImplTest {
    /**
     * A fixed instant rather than the clock, so two calls in one test compute the same day.
     */
    private val day = Instant.parse("2024-06-15T09:00:00Z")
    private val mecca = UserLocation("Mecca", "SA", 21.4225, 39.8262)

    @Before
    fun setUp() {
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * All three settings are rewritten on every call, so a setting from an earlier call in the
     * same test never carries over.
     */
    private fun calculate(location: UserLocation, method: CalculatorMethod, madhab: Madhab = Madhab.SHAFI): PrayerCalendar =
        runBlocking {
            val repository = PrayerTestData.repository
            repository.setString(PrayerSettingsRepository.CALCULATION_METHOD_KEY, Gson().toJson(method))
            repository.setString(PrayerSettingsRepository.JURISTIC_KEY, Gson().toJson(madhab))
            repository.setString(PrayerSettingsRepository.HIGH_LATITUDE_RULE_KEY, "")
            // The default calendar supplies which prayer items to compute, and its own dates are
            // replaced by the calculated ones.
            GlobalContext.get().get<PrayerCalculator>()
                .calculatePrayerTimes(DefaultCalendars.get().prayerItems, location, day)
        }

    /**
     * The computed instants, in item order.
     */
    private fun PrayerCalendar.times() = prayerItems.map { it.date }

    @Test
    fun automaticMethodUsesTheCountrySettingsOfTheLocation() {
        // Turkey's entry in qibla_auto_settings.json is a custom convention (angles + corrections)
        val auto = calculate(PrayerTestData.istanbul, CalculatorMethod.AUTO)
        // AUTO must give exactly METHOD_12's times for Istanbul and differ from METHOD_2's, so it
        // is not just the default method.
        assertEquals(calculate(PrayerTestData.istanbul, CalculatorMethod.METHOD_12).times(), auto.times())
        assertNotEquals(calculate(PrayerTestData.istanbul, CalculatorMethod.METHOD_2).times(), auto.times())
    }

    @Test
    fun unknownCountryFallsBackToMuslimWorldLeague() {
        // "zz" matches no country, so AUTO must fall back and equal METHOD_2 exactly.
        val nowhere = PrayerTestData.istanbul.copy(countryCode = "zz")
        assertEquals(calculate(nowhere, CalculatorMethod.METHOD_2).times(), calculate(nowhere, CalculatorMethod.AUTO).times())
    }

    @Test
    fun sixTimesInDayOrderWithUmmAlQuraIshaInterval() {
        val times = calculate(mecca, CalculatorMethod.AUTO).times()
        assertEquals(6, times.size)
        // zipWithNext pairs each time with the next one; every pair must be strictly increasing.
        assertTrue(times.zipWithNext().all { (a, b) -> a < b })
        val ishaAfterMaghrib = times[5] - times[4]
        // The sixth time minus the fifth must be 90 minutes, with one minute of rounding allowed
        // either way.
        assertTrue(ishaAfterMaghrib in 89.minutes..91.minutes)
    }

    @Test
    fun hanafiMadhabOnlyDelaysAsr() {
        // Both calls use METHOD_5, so the madhab is the only setting that differs.
        val shafi = calculate(mecca, CalculatorMethod.METHOD_5).times()
        val hanafi = calculate(mecca, CalculatorMethod.METHOD_5, Madhab.HANAFI).times()
        assertTrue(hanafi[3] > shafi[3])
        // Dropping index 3 from both lists leaves the other five times, which must match exactly.
        assertEquals(shafi.filterIndexed { i, _ -> i != 3 }, hanafi.filterIndexed { i, _ -> i != 3 })
    }
}
