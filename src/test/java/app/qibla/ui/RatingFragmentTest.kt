/*
 * Checks, with Robolectric, that the rating dialog sends a top rating to the app's store page and
 * a lower rating to the feedback form. The rate helper shows the dialog over a FeedbackActivity,
 * sets the stars, taps the button and returns the activity intent that the host recorded.
 */
package app.qibla.ui

import android.content.Intent
import android.os.Looper
import com.dradaro.qibla.ui.activity.FeedbackActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingFragmentTest {

    @After
    fun tearDown() {
        // Koin is started globally when the application is created, so each test stops it;
        // otherwise the next test's start would fail.
        stopKoin()
    }

    /**
     * Runs every task queued on the paused main looper, so fragment transactions and click
     * handlers finish before the test reads their effects.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Shows the rating dialog over a screen, picks [stars] and taps "rate"; returns the started intent. */
    private fun rate(host: FeedbackActivity, stars: Float): Intent {
        val dialog = RatingFragment()
        dialog.show(host.supportFragmentManager, dialog.TAG)
        // show only commits the fragment transaction, and the binding exists only after the looper
        // runs it.
        idle()
        dialog.binding.ratingBar.rating = stars
        dialog.binding.rateButton.performClick()
        idle()
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun fiveStarsOpenTheStorePage() {
        val host = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val store = rate(host, 5f)
        // Five stars opens the listing page of this app's package through the store app, not
        // through whatever browser handles the link.
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.dradaro.qibla", store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }

    @Test
    fun fewerStarsOpenTheFeedbackForm() {
        val host = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val form = rate(host, 3f)
        // Three stars stays inside the app, so the intent is explicit and names the feedback
        // activity's class.
        assertEquals(FeedbackActivity::class.java.name, form.component?.className)
    }
}
