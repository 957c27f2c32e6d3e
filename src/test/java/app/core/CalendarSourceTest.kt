/*
 * Robolectric tests of the stop-button progress dialog, each run inside a fully set-up
 * CalendarActivity. The first test shows the dialog from DialogFactory and checks that the
 * binding's stop button is the view inside the dialog. It then checks that clicking that button
 * dismisses the dialog. The second test binds a layout that lacks the button and checks the
 * exception that names it.
 */
package app.core

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.location.DialogFactory
import com.dradaro.qibla.R
import com.dradaro.qibla.ui.activity.CalendarActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarSourceTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun progressPopupShowsTheLoadingLayoutAndItsStopButtonClosesIt() {
        val activity = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        val (binding, dialog) = DialogFactory.createProgressDialog(activity)
        dialog.show()
        // Runs the main-thread work that show() posted before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        // assertSame checks object identity, proving the returned binding wraps the dialog's own
        // content and not a separately inflated copy.
        assertSame(binding.stopButton, dialog.findViewById<View>(R.id.stop_button))

        binding.stopButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun bindingALayoutWithoutTheStopButtonNamesTheMissingView() {
        val activity = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        try {
            // A bare FrameLayout has no child with the stop button's id, so binding must throw.
            CalendarSource.bind(FrameLayout(activity))
            fail()
        } catch (e: NullPointerException) {
            // The message carries the full resource name in the form package:id/name.
            assertEquals("Missing required view with ID: com.dradaro.qibla:id/stop_button", e.message)
        }
    }
}
