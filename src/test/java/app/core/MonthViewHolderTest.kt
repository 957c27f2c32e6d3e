package app.core

import com.dradaro.qibla.ui.activity.RequestPermissionActivity
import com.dradaro.qibla.ui.activity.RulesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MonthViewHolderTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun acceptedRulesMoveOnToThePermissionScreen() {
        val activity = Robolectric.buildActivity(RulesActivity::class.java).setup().get()

        MultiDelegate(29, activity).redirectToPermissionRequest()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RequestPermissionActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
