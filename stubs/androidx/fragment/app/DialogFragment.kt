// Stand-in for androidx.fragment.app.DialogFragment (fragment library is not served): a Fragment whose
// view is shown in an android.app.Dialog while the fragment is started; dismiss() closes the dialog,
// calls onDismiss and removes the fragment.
package androidx.fragment.app

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window

open class DialogFragment : Fragment(), DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    var dialog: Dialog? = null
        private set

    private var dismissed = false
    private var viewDestroyed = false

    open var isCancelable: Boolean = true
        set(value) {
            field = value
            dialog?.setCancelable(value)
        }

    /** A dialog without a title bar, as the AppCompat dialog themes give. */
    open fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }

    override val layoutInflater: LayoutInflater
        get() = dialog?.layoutInflater ?: super.layoutInflater

    open fun show(manager: FragmentManager, tag: String?) {
        dismissed = false
        manager.beginTransaction().add(this, tag).commit()
    }

    open fun dismiss() = dismissInternal()

    private fun dismissInternal(fromOnDismiss: Boolean = false) {
        if (dismissed) return
        dismissed = true
        dialog?.let {
            it.setOnDismissListener(null)
            it.dismiss()
            if (!fromOnDismiss) onDismiss(it)
        }
        viewDestroyed = true
        // Always allows state loss here, while the library's dismiss() uses a plain commit and
        // leaves state loss to dismissAllowingStateLoss().
        manager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {}

    override fun onDismiss(dialog: DialogInterface) {
        if (!viewDestroyed) dismissInternal(fromOnDismiss = true)
    }

    override fun performCreateView() {
        viewDestroyed = false
        // Gets null here; the library passes the fragment's saved state to onCreateDialog.
        val made = onCreateDialog(null)
        made.setCancelable(isCancelable)
        made.setOnCancelListener(this)
        made.setOnDismissListener(this)
        dialog = made
        super.performCreateView()
        view?.let { made.setContentView(it) }
    }

    override fun performStart() {
        super.performStart()
        dialog?.show()
    }

    override fun performStop() {
        super.performStop()
        dialog?.hide()
    }

    override fun performDestroyView() {
        super.performDestroyView()
        dialog?.let {
            viewDestroyed = true
            it.setOnDismissListener(null)
            it.dismiss()
            if (!dismissed) onDismiss(it)
        }
        dialog = null
    }
}
