/*
 * Callback handed to the view model's launchWithCallbacks, where the action code picks the
 * behaviour. Code 0 reads its argument as a Boolean. Any other code closes the progress dialog and
 * the fragment and shows a broken-settings toast.
 */
package app.qibla.ui

import android.app.Dialog
import android.widget.Toast
import com.dradaro.qibla.R

class DialogActionListener(
    val dialogHolder: Pair<*, *>,
    val fragment: LocationPermissionDialogFragment,
    val action: Int
) : (Any) -> Unit {
    override fun invoke(isSuccess: Any) {
        when (action) {
            0 -> {
                // Receives a Boolean; closes both dialogs when it is false.
                if (!(isSuccess as Boolean)) {
                    (dialogHolder.second as Dialog).dismiss()
                    fragment.dismiss()
                }
            }
            else -> {
                (dialogHolder.second as Dialog).dismiss()
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.errorLocationBrokenSettings), Toast.LENGTH_SHORT).show()
                fragment.dismiss()
            }
        }
    }
}
