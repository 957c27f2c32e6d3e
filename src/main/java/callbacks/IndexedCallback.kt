package callbacks

import androidx.activity.result.ActivityResultCallback
import com.dradaro.qibla.ui.activity.FeedbackActivity

/**
 * Result of the e-mail app started by the feedback form (kind 16, the only one built): whatever
 * the result, the thank-you dialog is shown.
 */
class IndexedCallback(val index: Int, val target: Any) : ActivityResultCallback<Any?> {
    /**
     * The result and index are ignored; target must be a FeedbackActivity or the cast throws.
     */
    override fun onActivityResult(result: Any?) {
        (target as FeedbackActivity).showDialog()
    }
}
