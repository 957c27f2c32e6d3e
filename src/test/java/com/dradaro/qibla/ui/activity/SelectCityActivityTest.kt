/*
 * Checks the city picker. Tapping a city must set RESULT_OK, finish the screen and store that city
 * as the user location. The search icon must swap the title bar for the search field, and back
 * must swap them back without leaving. Waits poll the looper, since the list fill and the store
 * happen later than the calls that start them.
 */
package com.dradaro.qibla.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.location.PrayerSettingsRepository
import app.prayer.PrayerTestData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ui.binding.SearchBinding

@RunWith(RobolectricTestRunner::class)
class SelectCityActivityTest {

    @Before
    fun setUp() {
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Up to 100 rounds of 100 ms looper time, each followed by a 20 ms real sleep so work on other
     * threads can progress. Returns silently on timeout and leaves the failure to the caller's
     * assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun tappingACityStoresItAndReturnsOk() {
        // Rules accepted and no location stored, so the screen starts with nothing saved.
        H7ScreenTestSupport.store(true, null)
        val activity = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        val list = (activity.binding as SearchBinding).cityList
        idleUntil { list.childCount > 0 }
        assertTrue(list.childCount > 0)

        // The first row's first child is taken to be the TextView with the city name, which is
        // compared with the stored location later.
        val tapped = ((list.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()
        list.getChildAt(0).performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The DataStore edit runs its transform on the caller's (main) dispatcher.
        val repo = PrayerTestData.repository
        // The stored location starts as null, so this waits until the write is visible.
        idleUntil { runBlocking { repo.locationSource.first() } != null }
        val saved = runBlocking { repo.locationSource.first() }
        assertEquals(tapped, saved!!.city)
    }

    @Test
    fun searchIconSwapsTheTitleForTheSearchFieldAndBackSwapsItBack() {
        val activity = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        val binding = activity.binding as SearchBinding
        binding.filterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.searchView.visibility)
        // The title bar is made INVISIBLE, not GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, binding.titleBar.visibility)

        binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.INVISIBLE, binding.searchView.visibility)
        assertEquals(View.VISIBLE, binding.titleBar.visibility)
        // In search mode, back only closes the search and must not finish the screen.
        assertTrue(!activity.isFinishing)
    }
}
