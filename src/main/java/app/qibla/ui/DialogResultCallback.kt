package app.qibla.ui

import android.app.Dialog
import android.widget.Toast
import com.dradaro.qibla.R

/**
 * dialog.second is the dialog being dismissed. Type 0 receives the loading state (false once the
 * location is saved), and any other type receives the failure.
 */
class DialogResultCallback(val dialog: Pair<*, Dialog>, val owner: HomeFragment, val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val isGranted = value as Boolean
                // While loading (true) the dialog stays open; false means the location was found.
                if (isGranted.not()) {
                    dialog.second.dismiss()
                    Toast.makeText(
                        owner.requireContext(),
                        owner.getString(R.string.toast_desc_location_fetching_succcessful),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            else -> {
                // The failure carries no value; the cast requires it to be Unit.
                value as Unit
                dialog.second.dismiss()
                Toast.makeText(
                    owner.requireContext(),
                    owner.getString(R.string.toast_desc_location_permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
