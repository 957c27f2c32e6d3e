/*
 * Runs the main screen through its full setup on Robolectric, where no ad can load, and checks
 * that the banner area then disappears completely.
 */
package app.state

import android.os.Looper
import android.view.View
import com.dradaro.qibla.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComponentHolderTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun mainScreenHidesTheBannerPlaceholderWhenNoAdLoads() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the ad load attempt fail and its callbacks run on the main thread before the
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // GONE rather than INVISIBLE, so neither the shimmer placeholder nor the ad container
        // keeps taking up layout space.
        assertEquals(View.GONE, activity.ui.shimmerLayout.visibility)
        assertEquals(View.GONE, activity.ui.adContainer.visibility)
    }
}
