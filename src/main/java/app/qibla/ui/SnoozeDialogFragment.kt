/*
 * Dialog whose action button closes it and which calls onDismissListener each time the dialog is
 * dismissed, from the button or otherwise.
 */
package app.qibla.ui

import android.content.DialogInterface
import android.view.LayoutInflater
import base.ViewBindingDialogFragment
import ui.binding.ItemBinding

class SnoozeDialogFragment : ViewBindingDialogFragment<ItemBinding>() {

    /**
     * JvmField exposes the listener as a plain public field rather than through a getter and
     * setter.
     */
    @JvmField
    var onDismissListener: ((@JvmWildcard Unit) -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater): ItemBinding =
        ItemBinding.inflate(layoutInflater)

    override fun setupListeners() {
        binding.actionButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke(Unit)
    }
}
