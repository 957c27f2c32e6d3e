package glue

import android.widget.CompoundButton
import com.dradaro.qibla.ui.activity.FeedbackActivity
import ui.binding.PreferencesBinding

/**
 * Reason check box of the feedback form; index picks the box whose text is added to or removed
 * from the selected reasons: 0 third, 1 fifth, 2 fourth, 3 second, anything else first.
 */
class FeedbackCheckedListener(
    val activity: FeedbackActivity,
    val binding: PreferencesBinding,
    val index: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The mapping does not follow box order; an index outside 0..3 selects the first box.
        val box = when (index) {
            0 -> binding.thirdCheckBox
            1 -> binding.fifthCheckBox
            2 -> binding.fourthCheckBox
            3 -> binding.secondCheckBox
            else -> binding.firstCheckBox
        }
        // The mapped box's text is sent, not buttonView's, so index must match the box this
        // listener is set on.
        activity.updateSelection(box.text.toString(), isChecked)
    }
}
