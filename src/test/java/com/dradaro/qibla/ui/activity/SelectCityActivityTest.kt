package com.dradaro.qibla.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import app.location.PrayerSettingsRepository
import com.dradaro.qibla.model.UserLocation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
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

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun tappingACityStoresItAndReturnsOk() {
        H7ScreenTestSupport.store(true, null)
        val activity = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        val list = (activity.binding as SearchBinding).cityList
        idleUntil { list.childCount > 0 }
        assertTrue(list.childCount > 0)

        list.getChildAt(0).performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val repo = H7ScreenTestSupport.repository()
        var saved: UserLocation? = null
        repeat(50) {
            saved = runBlocking { repo.locationSource.first() }
            if (saved != null) return@repeat
            Thread.sleep(50)
        }
        assertTrue(saved != null)
    }

    @Test
    fun searchIconSwapsTheTitleForTheSearchFieldAndBackSwapsItBack() {
        val activity = Robolectric.buildActivity(SelectCityActivity::class.java).setup().get()
        val binding = activity.binding as SearchBinding
        binding.filterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.searchView.visibility)
        assertEquals(View.INVISIBLE, binding.titleBar.visibility)

        binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.INVISIBLE, binding.searchView.visibility)
        assertEquals(View.VISIBLE, binding.titleBar.visibility)
        assertTrue(!activity.isFinishing)
    }
}
