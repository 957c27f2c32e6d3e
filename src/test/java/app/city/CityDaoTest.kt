/*
 * Robolectric tests of the city list that the prayer view model exposes. The view model comes from
 * Koin, and its cities LiveData is filled off the main thread. citiesAfter therefore pumps the
 * main looper until a value appears and then returns it. The tests check the full bundled list
 * (its size, its name order and one known entry) and the prefix search.
 */
package app.city

import app.prayer.PrayerTestData
import app.prayer.PrayerViewModel
import app.prayer.searchCity
import androidx.lifecycle.viewModelScope
import com.dradaro.qibla.model.CityInfo
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CityDaoTest {

    @Before
    fun setUp() {
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Runs the action on the view model, then waits up to PrayerTestData.await's default 15 s for
     * cities to become non-null.
     */
    private fun citiesAfter(action: (PrayerViewModel) -> Unit): List<CityInfo> {
        val viewModel = GlobalContext.get().get<PrayerViewModel>()
        action(viewModel)
        assertTrue(PrayerTestData.await { viewModel.cities.value != null })
        return viewModel.cities.value!!
    }

    @Test
    fun cityPickerListsTheBundledCitiesByName() {
        val cities = citiesAfter { it.loadCities() }
        assertTrue(cities.size > 300)
        // Sorting a copy and comparing it with the original shows the list already arrives in name
        // order.
        assertEquals(cities.map { it.city }.sorted(), cities.map { it.city })
        val mecca = cities.first { it.city == "Mecca" }
        assertEquals("SA", mecca.alphaCode)
        assertEquals(21.4225, mecca.latitude.toDouble(), 1e-6)
        assertEquals(39.8262, mecca.longitude.toDouble(), 1e-6)
    }

    @Test
    fun searchMatchesTheStartOfTheNameIgnoringCase() {
        // searchCity is a suspend function, so it is launched in the view model's own scope.
        val found = citiesAfter { vm -> vm.viewModelScope.launch { vm.searchCity("ist") } }
        assertTrue(found.any { it.city == "Istanbul" })
        assertTrue(found.all { it.city.startsWith("Ist") })
        val inside = citiesAfter { vm -> vm.viewModelScope.launch { vm.searchCity("bul") } }
        // "bul" occurs inside "Istanbul" but not at its start, so Istanbul must be absent: only
        // the start of a name is matched.
        assertTrue(inside.none { it.city == "Istanbul" })
    }
}
