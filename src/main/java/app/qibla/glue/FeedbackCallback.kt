package app.qibla.glue

import com.dradaro.qibla.R
import com.dradaro.qibla.ui.activity.FeedbackActivity
import ui.binding.PreferencesBinding

internal class FeedbackCallback(
    private val activity: FeedbackActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 expects a Boolean and any other kind expects Unit; a payload of the wrong type
        // fails the cast with an exception.
        when (kind) {
            0 -> {
                // Switches the send button between its active and inactive look
                val it = value as Boolean
                val binding = activity.viewBinding() as PreferencesBinding
                // The enabled flag follows the same Boolean as the background and text color, so a
                // button that looks inactive cannot be pressed.
                if (it) {
                    binding.sendButton.setBackgroundResource(R.drawable.bg_send_enabled)
                    binding.sendButton.setTextColor(activity.getColor(R.color.send_text_enabled))
                    binding.sendButton.isEnabled = true
                } else {
                    binding.sendButton.setBackgroundResource(R.drawable.bg_send_disabled)
                    binding.sendButton.setTextColor(activity.getColor(R.color.send_text_disabled))
                    binding.sendButton.isEnabled = false
                }
            }
            else -> {
                // The cast only checks the payload type; the value itself is unused. The thank-you
                // dialog is already closing, so the feedback screen closes with it.
                val it = value as Unit
                activity.finish()
            }
        }
    }
}
