/*
 * A Robolectric test of the list picker dialog, hosted in a fully set-up FeedbackActivity. The
 * picker gets its title and a JSON list of three labels through its arguments, is shown, and has
 * its second row clicked. The test checks that the listener got that position exactly once and
 * that the dialog closed.
 */
package app.qibla.ui

import android.os.Bundle
import android.os.Looper
import com.dradaro.qibla.ui.activity.FeedbackActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListPickerFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pickingARowSavesOnceAndCloses() {
        val host = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val picked = mutableListOf<Int>()
        val picker = ListPickerFragment()
        // Records every position the picker reports, so a duplicate call would show up as a second
        // entry.
        picker.listener = HighLatitudeListener { picked += it }
        picker.arguments = Bundle().apply {
            putInt("EXTRA POSITION SELECT", 0)
            putString("EXTRA TITLE", "Madhab")
            putString("EXTRA LIST SELECT", Gson().toJson(listOf("Shafi", "Hanafi", "Other")))
        }
        // The main looper is idled after show and again after the click, so the transaction and
        // the dismissal both complete before the asserts.
        picker.show(host.supportFragmentManager, picker.TAG)
        idle()
        // Taken before the click, so the same dialog can be checked after the click.
        val dialog = picker.dialog!!

        // Child 1 is the second row, "Hanafi".
        picker.binding.list.getChildAt(1).performClick()
        idle()

        // Exactly one entry, position 1.
        assertEquals(listOf(1), picked)
        assertFalse(dialog.isShowing)
    }
}
