/*
 * Checks the feedback form under Robolectric. Its send button must follow the form: off when
 * empty, on when a reason box is checked or the comment has text. Sending must start an email
 * intent for a result. An OK result then shows a thanks dialog whose action button closes the
 * screen. The main looper is idled after each change so posted updates run before the assertions.
 */
package com.dradaro.qibla.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import com.dradaro.qibla.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.binding.PreferencesBinding

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Runs only tasks already due; the looper clock is not moved.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun sendButtonIsOffOnEmptyFormAndFollowsReasonsAndComment() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = activity.binding as PreferencesBinding
        assertFalse(binding.sendButton.isEnabled)

        binding.secondCheckBox.isChecked = true
        idle()
        assertTrue(binding.sendButton.isEnabled)

        // Unchecking the only box while the comment is empty must turn the button off again, so
        // its state is recomputed on each change.
        binding.secondCheckBox.isChecked = false
        idle()
        assertFalse(binding.sendButton.isEnabled)

        binding.commentInput.setText("The Fajr alarm is late")
        idle()
        assertTrue(binding.sendButton.isEnabled)
    }

    @Test
    fun sendStartsTheEmailThenTheThanksDialogClosesTheScreen() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = activity.binding as PreferencesBinding
        binding.fourthCheckBox.isChecked = true
        binding.commentInput.setText("The Fajr alarm is late")
        idle()

        binding.sendButton.performClick()
        idle()

        // The email is started for a result; the thanks dialog is expected only after that result
        // comes back, not on the click itself.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_SEND_MULTIPLE, request.action)
        assertEquals("Qibla feedback", request.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = request.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body.startsWith("The Fajr alarm is late"))
        // Each checked reason appears in the body as its label followed by a newline.
        assertTrue(body.contains(binding.fourthCheckBox.text.toString() + "\n"))
        // Device info must be in the body: manufacturer and model joined by " - ", plus the SDK
        // level.
        assertTrue(body.contains(Build.MANUFACTURER + " - " + Build.MODEL))
        assertTrue(body.contains(Build.VERSION.SDK_INT.toString()))

        // Hands RESULT_OK back with no data, as if the mail app had returned.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        idle()
        val thanks = ShadowDialog.getLatestDialog()
        assertTrue(thanks.isShowing)

        // The !! fails the test if the dialog's layout has no dialog_action_button.
        thanks.findViewById<View>(R.id.dialog_action_button)!!.performClick()
        idle()
        assertTrue(activity.isFinishing)
    }
}
