package watchers

import android.text.Editable
import android.text.TextWatcher
import com.dradaro.qibla.ui.activity.FeedbackActivity

/**
 * Comment field of the feedback form: after each edit the send state is derived again from the
 * selected reasons and the text (kind 1, the only one built).
 */
class FeedbackTextWatcher(val activity: FeedbackActivity, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Sending is allowed once any reason is picked or the text is non-empty. A null Editable
        // counts as empty, and spaces alone count as text.
        activity.canSubmit.value = activity.selectedItems.isNotEmpty() || (s?.length ?: 0) > 0
    }
}
