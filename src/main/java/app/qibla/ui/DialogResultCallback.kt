package app.qibla.ui

import android.app.Dialog
import android.widget.Toast
import com.dradaro.qibla.R

/**
 * dialog.second is the dialog being dismissed. Type 0 receives the permission result, and any
 * other type receives completion.
 */
class DialogResultCallback(val dialog: Pair<*, Dialog>, val owner: HomeFragment, val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val isGranted = p1 as Boolean
                // When permission is granted the dialog stays open until the completion callback
                // dismisses it.
                if (isGranted.not()) {
                    dialog.second.dismiss()
                    Toast.makeText(
                        owner.requireContext(),
                        owner.getString(R.string.toast_desc_location_permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                // Completion carries no value; the cast requires it to be Unit.
                p1 as Unit
                dialog.second.dismiss()
                Toast.makeText(
                    owner.requireContext(),
                    owner.getString(R.string.toast_desc_location_fetching_succcessful),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
