/*
 * Exercises the main screen: its three-page pager and bottom navigation, the extra that opens the
 * settings page, and the two header buttons that start the calendar screens. A fresh settings
 * repository is made before each test and Koin is stopped after it, so stored values and the
 * dependency container do not carry over between tests.
 */
package com.dradaro.qibla.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import app.prayer.PrayerTestData
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun bottomNavigationSwitchesTheThreePagesAndBackReturnsHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val ui = activity.ui
        assertEquals(3, ui.bottomNavigation.menu.size())
        // Menu and adapter both hold three entries, so navigation item index and page index line
        // up.
        assertEquals(3, ui.viewPager.adapter!!.itemCount)

        // The third cell of the navigation's item row.
        (ui.bottomNavigation.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        idle()
        assertEquals(2, ui.viewPager.currentItem)
        assertTrue(ui.bottomNavigation.menu.getItem(2).isChecked)

        // The first back press on a page other than home returns to page 0 instead of leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(0, ui.viewPager.currentItem)
        // A second back press on page 0 must finish the activity; the check runs without idling,
        // so finishing has to happen inside the dispatcher call.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsExtraOpensTheSettingsPage() {
        // The extra is a Boolean under this exact key; true must select the page at index 2.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("EXTRA_OPEN_SETTING_FRAGMENT", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertEquals(2, activity.ui.viewPager.currentItem)
    }

    @Test
    fun headerButtonsOpenTheTwoCalendars() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.ui.primaryButton.performClick()
        // nextStartedActivity removes the intent it returns, so the next read gets the second
        // button's intent rather than this one again.
        assertEquals(CalendarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.ui.secondaryButton.performClick()
        assertEquals(Calendar2Activity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
