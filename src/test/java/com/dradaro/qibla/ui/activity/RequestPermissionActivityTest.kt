/*
 * Covers the two exits of the location request screen. Picking a city manually opens the city list
 * for a result; an OK result must start the main screen and finish. Denying the location
 * permission must show a toast. A fresh repository is made before each test and Koin is stopped
 * after it.
 */
package com.dradaro.qibla.ui.activity

import android.app.Activity
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RequestPermissionActivityTest {

    @Before
    fun setUp() {
        PrayerTestData.freshRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aCityPickedFromTheListOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(RequestPermissionActivity::class.java).setup().get()
        activity.ui.secondaryButton.performClick()
        val shadow = shadowOf(activity)
        // The secondary button must start the city picker for a result; its intent is reused below
        // to deliver that result.
        val forResult = shadow.nextStartedActivityForResult
        assertEquals(SelectCityActivity::class.java.name, forResult.intent.component?.className)

        // An OK result with no data is enough to move on; the looper is idled so the reaction
        // runs.
        shadow.receiveResult(forResult.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadow.nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deniedLocationPermissionShowsTheToast() {
        val activity = Robolectric.buildActivity(RequestPermissionActivity::class.java).setup().get()
        activity.ui.primaryButton.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // -1 is PackageManager.PERMISSION_DENIED, given for each of the two permissions the
        // request is expected to hold.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        shadowOf(Looper.getMainLooper()).idle()
        // The toast text must equal the app string under this resource id.
        assertEquals(activity.getString(2131951906), ShadowToast.getTextOfLatestToast())
    }
}
