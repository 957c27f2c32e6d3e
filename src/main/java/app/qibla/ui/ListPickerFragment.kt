/*
 * Shows a dialog with a single-choice list of strings whose items, initial selection and title
 * arrive as arguments read in onCreate; setupViews then fills the header and adapter. Picking an
 * item passes its index to listener.setRuleIndex and closes the dialog.
 */
package app.qibla.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import base.ViewBindingDialogFragment
import app.list.StringChoiceAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dradaro.qibla.R
import ui.binding.ListBinding as ListPickerBinding

class ListPickerFragment : ViewBindingDialogFragment<ListPickerBinding>() {
    /**
     * Stays empty when the arguments carry no list JSON.
     */
    private var items: List<String> = mutableListOf()

    /**
     * Not restored from arguments, so it is null unless a caller assigns it; then a pick just
     * closes the dialog.
     */
    var listener: HighLatitudeListener? = null
    private var selectedPosition = 0
    private var title: String = ""
    private var adapter : StringChoiceAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater): ListPickerBinding {
        return ListPickerBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

        bindingData.header.apply {
            icReset.isVisible = false
            tvTitle.text = title
            backNavigationButton.isVisible = true
            backNavigationButton.setImageResource(R.drawable.ic_close_square)
            backNavigationButton.setOnClickListener { dismiss() }
        }

        adapter = StringChoiceAdapter(StringChoiceAdapter.diffCallback).apply {
            selectedPosition = this@ListPickerFragment.selectedPosition
            onItemSelected = { index ->
                listener?.setRuleIndex(index)
                dialog?.dismiss()
            }
        }
        bindingData.list.adapter = adapter
        adapter?.submitList(items)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Keys match the ones SettingsClickListener writes; a missing position reads as 0.
            selectedPosition = it.getInt("EXTRA POSITION SELECT")
            title = it.getString("EXTRA TITLE", "")
            val jsonString = it.getString("EXTRA LIST SELECT")
            if (jsonString != null) {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the generic list type so Gson can build a
                // list of strings.
                val type = object : TypeToken<MutableList<String>>() {}.type
                items = gson.fromJson(jsonString, type)
            }
        }
    }

}
