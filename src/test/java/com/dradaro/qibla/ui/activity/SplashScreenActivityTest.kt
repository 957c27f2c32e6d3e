/*
 * Checks where the splash screen sends the user, based on stored settings. Rules not accepted lead
 * to the rules screen. Accepted rules without a location lead to the permission screen. Accepted
 * rules with a location lead straight to the main screen. Each case stores the settings, launches
 * the splash, waits for the next screen and requires the splash to finish.
 */
package com.dradaro.qibla.ui.activity

import app.prayer.PrayerTestData
import com.dradaro.qibla.model.UserLocation
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @Before
    fun setUp() {
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Returns the started activity's class name, or null when nothing starts within the wait; the
     * splash must be finishing in every case.
     */
    private fun routeWith(rulesAccepted: Boolean, location: UserLocation?): String? {
        H7ScreenTestSupport.store(rulesAccepted, location)
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val next = H7ScreenTestSupport.nextStarted(activity)
        assertTrue(activity.isFinishing)
        return next?.component?.className
    }

    @Test
    fun firstStartShowsTheRules() {
        assertEquals(RulesActivity::class.java.name, routeWith(false, null))
    }

    @Test
    fun acceptedRulesWithoutPlaceAskForLocation() {
        assertEquals(RequestPermissionActivity::class.java.name, routeWith(true, null))
    }

    @Test
    fun laterStartsGoStraightToTheMainScreen() {
        // Any non-null location is stored as JSON, which must be enough to skip the permission
        // screen.
        val mecca = UserLocation("Mecca", "SA", 21.4225, 39.8262)
        assertEquals(MainActivity::class.java.name, routeWith(true, mecca))
    }
}
