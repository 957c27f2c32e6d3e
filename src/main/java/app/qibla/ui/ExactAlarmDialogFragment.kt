/*
 * Dialog on the shared view-binding base that shows a header layout and only closes itself when
 * its action button is tapped.
 */
package app.qibla.ui

import android.view.LayoutInflater
import base.ViewBindingDialogFragment
import ui.binding.HeaderBinding

class ExactAlarmDialogFragment: ViewBindingDialogFragment<HeaderBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) =
        HeaderBinding.inflate(layoutInflater)

    override fun setupListeners() {
        val b = binding
        b.actionButton.setOnClickListener {
            dismiss()
        }
    }
}
