/*
 * Builds a cancelable, transparent loading popup from the loading_popup layout. It returns the
 * binding together with the dialog, so callers can fill in the view and later dismiss the dialog.
 */
package app.location

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.core.CalendarSource
import com.dradaro.qibla.R

object DialogFactory {
    fun createProgressDialog(context: Context): Pair<CalendarSource, Dialog> {
        val loadingBinding = app.list.CalendarQuery(1)
        val inflater = LayoutInflater.from(context)
        val loadingLayout = inflater.inflate(R.layout.loading_popup, null)

        val binding = app.core.CalendarSource.bind(loadingLayout)
        val popupBuilder = Dialog(context, R.style.TransparentDialog)
        // Clearing the window background lets only the inflated layout show, without the default
        // dialog frame.
        popupBuilder.window?.setBackgroundDrawableResource(android.R.color.transparent)
        popupBuilder.setCancelable(true)
        popupBuilder.setContentView(binding.getRoot())
        binding.stopButton.setOnClickListener(
            app.list.ItemClickListener(
                loadingBinding,
                3, popupBuilder
            )
        )

        return Pair(binding, popupBuilder)
    }
}
